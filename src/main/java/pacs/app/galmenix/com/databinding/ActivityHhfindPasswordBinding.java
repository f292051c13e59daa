/*
 * Declares the data-binding holder for the find-password screen: the views it exposes, the nested
 * toolbar binding and the bound HHFindPasswordViewModel. A concrete subclass supplies setViewModel
 * and does the actual updating of views. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds that subclass, using the default component when none is given.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel;

public abstract class ActivityHhfindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final View hostView;

  @NonNull
  public final HhSystemBindToolbarLayoutBinding toolbarLayoutBinding;

  /**
   * Written by the subclass's setViewModel. getViewModel returns null until a model has been set.
   */
  protected HHFindPasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register for change
   * tracking.
   */
  protected ActivityHhfindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, View hostView, HhSystemBindToolbarLayoutBinding toolbarLayoutBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.hostView = hostView;
    this.toolbarLayoutBinding = toolbarLayoutBinding;
  }

  public abstract void setViewModel(@Nullable HHFindPasswordViewModel viewModel);

  @Nullable
  public HHFindPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHhfindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so any custom binding adapters come from that global
    // setting.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHhfindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHhfindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_hhfind_password and returns the binding created for it.
    // The other inflate overloads end up here or in the component-only overload below.
    return ViewDataBinding.<ActivityHhfindPasswordBinding>inflateInternal(inflater, R.layout.activity_hhfind_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHhfindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHhfindPasswordBinding>inflateInternal(inflater, R.layout.activity_hhfind_password, null, false, component);
  }

  public static ActivityHhfindPasswordBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHhfindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (ActivityHhfindPasswordBinding)bind(component, view, R.layout.activity_hhfind_password);
  }
}
