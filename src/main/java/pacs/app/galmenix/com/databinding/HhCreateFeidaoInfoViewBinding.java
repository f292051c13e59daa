/*
 * Base binding for the hh_create_feidao_info_view view tree. Unlike the other layouts it exposes
 * no view fields, only the HHFeidaoInfoViewModel variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. Missing components
 * default to DataBindingUtil's default. The subclass provides setViewModel, which stores the
 * model, observes it and requests a rebind.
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
import pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel;

public abstract class HhCreateFeidaoInfoViewBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read by the binding pass and the inverse text
   * listener.
   */
  protected HHFeidaoInfoViewModel mViewModel;

  protected HhCreateFeidaoInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable HHFeidaoInfoViewModel viewModel);

  @Nullable
  public HHFeidaoInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhCreateFeidaoInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component so this overload matches the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhCreateFeidaoInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateFeidaoInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<HhCreateFeidaoInfoViewBinding>inflateInternal(inflater, R.layout.hh_create_feidao_info_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhCreateFeidaoInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<HhCreateFeidaoInfoViewBinding>inflateInternal(inflater, R.layout.hh_create_feidao_info_view, null, false, component);
  }

  public static HhCreateFeidaoInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhCreateFeidaoInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind is given this layout's id.
    return (HhCreateFeidaoInfoViewBinding)bind(component, view, R.layout.hh_create_feidao_info_view);
  }
}
