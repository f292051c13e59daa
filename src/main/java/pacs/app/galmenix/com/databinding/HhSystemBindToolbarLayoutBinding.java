/*
 * Declares the binding type for hh_system_bind_toolbar_layout, which exposes a single Toolbar
 * field set by a subclass constructor. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. They use DataBindingUtil's default
 * component unless a component is passed in.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public abstract class HhSystemBindToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the subclass's number of observable slots;
   * HhSystemBindToolbarLayoutBindingImpl passes 0.
   */
  protected HhSystemBindToolbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static HhSystemBindToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhSystemBindToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhSystemBindToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhSystemBindToolbarLayoutBinding>inflateInternal(inflater, R.layout.hh_system_bind_toolbar_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhSystemBindToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HhSystemBindToolbarLayoutBinding>inflateInternal(inflater, R.layout.hh_system_bind_toolbar_layout, null, false, component);
  }

  /**
   * Returns the binding the library creates for this view and layout id, cast to this type.
   */
  public static HhSystemBindToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhSystemBindToolbarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the view came from another layout, the result is a different binding type and this cast
    // throws.
    return (HhSystemBindToolbarLayoutBinding)bind(component, view, R.layout.hh_system_bind_toolbar_layout);
  }
}
