/*
 * Declares the data-binding holder for the hh_expert_type_view layout: an ImageView named image
 * plus a HHExpertTypeView.TypeViewModel held in mModel. Instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which pick the implementation tied to
 * the layout id. The non-deprecated overloads supply the default binding component.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.view.HHExpertTypeView;

public abstract class HhExpertTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Read by getModel; nothing in this class assigns it, so getModel returns null until something
   * else stores a value.
   */
  protected HHExpertTypeView.TypeViewModel mModel;

  protected HhExpertTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Accepts null, so callers may clear the model; how the value reaches mModel and the views is
   * left to the implementation.
   */
  public abstract void setModel(@Nullable HHExpertTypeView.TypeViewModel model);

  @Nullable
  public HHExpertTypeView.TypeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static HhExpertTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhExpertTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhExpertTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hh_expert_type_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HhExpertTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hh_expert_type_view, null, false, component);
  }

  public static HhExpertTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhExpertTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id, and the cast narrows it to this
    // type.
    return (HhExpertTypeViewBinding)ViewDataBinding.bind(component, view, R.layout.hh_expert_type_view);
  }
}
