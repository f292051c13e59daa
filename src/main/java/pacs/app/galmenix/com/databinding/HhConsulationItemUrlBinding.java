/*
 * Declares the abstract data-binding type for the URL item layout. Every overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout's id. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public abstract class HhConsulationItemUrlBinding extends ViewDataBinding {
  /**
   * The local field count is passed up to ViewDataBinding as given.
   */
  protected HhConsulationItemUrlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HhConsulationItemUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This two-step overload adds the default component so it shares one inflation path with the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhConsulationItemUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhConsulationItemUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HhConsulationItemUrlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hh_consulation_item_url, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HhConsulationItemUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the view is inflated unattached and gets no parent layout params.
    return (HhConsulationItemUrlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hh_consulation_item_url, null, false, component);
  }

  public static HhConsulationItemUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhConsulationItemUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for this
    // layout id.
    return (HhConsulationItemUrlBinding)ViewDataBinding.bind(component, view, R.layout.hh_consulation_item_url);
  }
}
