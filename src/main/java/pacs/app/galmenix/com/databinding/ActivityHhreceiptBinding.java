/*
 * Declares the data binding type for the receipt form: the six views as final fields, the view
 * model slot, and factory methods. The inflate overloads end in ViewDataBinding.inflateInternal
 * and bind in ViewDataBinding.bind, which return the generated subclass; that subclass stores the
 * view model and implements setViewModel.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.service.HHReceiptViewModel;

/**
 * Data binding base for activity_hhreceipt.
 */
public abstract class ActivityHhreceiptBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final Button submitButton;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it and gives null before one is
   * set.
   */
  protected HHReceiptViewModel mViewModel;

  protected ActivityHhreceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      EditText titleEdit,
      EditText nameEdit,
      EditText phoneEdit,
      EditText addressEdit,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleEdit = titleEdit;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.addressEdit = addressEdit;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable HHReceiptViewModel viewModel);

  @Nullable
  public HHReceiptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHhreceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHhreceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_hhreceipt under root, attaching only if attachToRoot is
    // true, and creates the binding for it.
    return ViewDataBinding.<ActivityHhreceiptBinding>inflateInternal(inflater, R.layout.activity_hhreceipt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHhreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the returned root is unattached and the caller places it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHhreceiptBinding bind(@NonNull View view) {
    // The layout id tells bind which binding to create; the cast assumes the view came from
    // activity_hhreceipt.
    return (ActivityHhreceiptBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hhreceipt);
  }
}
