/*
 * Base binding for the business dialog layout. It holds the title, the remark input and the
 * confirm button, plus the BusinessVM that a subclass binds to them. The factories without a
 * component use DataBindingUtil's default one and delegate to the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.hh_business_dialog_layout and cast the result.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.find.widget.BusinessVM;

/**
 * Binding for hh_business_dialog_layout: the request text and the submit button of viewModel.
 */
public abstract class HhBusinessDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final EditText remark;

  @NonNull
  public final Button confirmButton;

  /**
   * Set through setViewModel and may be null; HhBusinessDialogLayoutBindingImpl's listeners check
   * for null before using it.
   */
  @Nullable
  protected BusinessVM mViewModel;

  /**
   * The views come from the subclass's slot array; the local field count goes straight to the
   * base.
   */
  protected HhBusinessDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, EditText remark, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.remark = remark;
    this.confirmButton = confirmButton;
  }

  /**
   * HhBusinessDialogLayoutBindingImpl stores the model in mViewModel, marks it dirty and requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable BusinessVM viewModel);

  @Nullable
  public BusinessVM getViewModel() {
    // Returns the last model passed to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static HhBusinessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhBusinessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhBusinessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only if attachToRoot is true, and
    // returns its binding.
    return (HhBusinessDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hh_business_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhBusinessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HhBusinessDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hh_business_dialog_layout, null, false, component);
  }

  public static HhBusinessDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhBusinessDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated hh_business_dialog_layout view instead of inflating a new one.
    return (HhBusinessDialogLayoutBinding)ViewDataBinding.bind(component, view, R.layout.hh_business_dialog_layout);
  }
}
