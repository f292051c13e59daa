/*
 * Abstract data-binding base for the login layout. It exposes six views found in the layout and
 * holds the login view model that subclasses bind. The static inflate and bind factories pass
 * R.layout.activity_login to ViewDataBinding, which builds the concrete binding, and then cast the
 * result to this type.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xw.repo.XEditText;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.viewModel.HHLoginUserViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton accountHistory;

  @NonNull
  public final Button findPassword;

  @NonNull
  public final XEditText accountInput;

  @NonNull
  public final LinearLayout loginContent;

  @NonNull
  public final Button loginEnter;

  @NonNull
  public final XEditText passwordInput;

  /**
   * Set only by the subclass through setLoginModel; getLoginModel returns whatever was stored
   * last, which may be null.
   */
  protected HHLoginUserViewModel mLoginModel;

  /**
   * _localFieldCount sizes the observer slots in ViewDataBinding. The view arguments come from the
   * subclass's slot array.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton accountHistory, Button findPassword, XEditText accountInput,
      LinearLayout loginContent, Button loginEnter, XEditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHistory = accountHistory;
    this.findPassword = findPassword;
    this.accountInput = accountInput;
    this.loginContent = loginContent;
    this.loginEnter = loginEnter;
    this.passwordInput = passwordInput;
  }

  /**
   * Implementations store the model in mLoginModel, observe it, and request a rebind.
   */
  public abstract void setLoginModel(@Nullable HHLoginUserViewModel loginModel);

  @Nullable
  public HHLoginUserViewModel getLoginModel() {
    return mLoginModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot has the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and the cast assumes that
    // binding belongs to activity_login.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_login layout, or the cast after
   * ViewDataBinding.bind fails.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
