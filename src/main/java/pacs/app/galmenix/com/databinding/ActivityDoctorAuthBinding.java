/*
 * Declares the data binding for activity_doctor_auth: ten view fields, including a nested toolbar
 * binding, and a DoctorAuthVM variable. Every inflate and bind overload goes through
 * ViewDataBinding with a binding component, using DataBindingUtil's default component unless one
 * is passed in. The class is abstract, so the object returned is a concrete subclass that supplies
 * setViewModel. getViewModel only reads the protected mViewModel field.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.viewModel.DoctorAuthVM;

public abstract class ActivityDoctorAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button authButton;

  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout mobileLayout;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final Button submitButton;

  /**
   * This is a nested binding object rather than a View, so the toolbar's views are reached through
   * its fields.
   */
  @NonNull
  public final HhSystemBindToolbarLayoutBinding toolbarLayout;

  /**
   * Starts out null, and getViewModel returns whatever is stored here.
   */
  protected DoctorAuthVM mViewModel;

  /**
   * The constructor is protected, so only a concrete subclass can create an instance. The first
   * three arguments are passed unchanged to ViewDataBinding.
   */
  protected ActivityDoctorAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button authButton, RelativeLayout codeLayout, LinearLayout contentLayout,
      RelativeLayout mobileLayout, Button sendCodeButton, LinearLayout nameLayout,
      EditText codeEditText, EditText mobileEditText, Button submitButton,
      HhSystemBindToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authButton = authButton;
    this.codeLayout = codeLayout;
    this.contentLayout = contentLayout;
    this.mobileLayout = mobileLayout;
    this.sendCodeButton = sendCodeButton;
    this.nameLayout = nameLayout;
    this.codeEditText = codeEditText;
    this.mobileEditText = mobileEditText;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * A null argument is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable DoctorAuthVM viewModel);

  @Nullable
  public DoctorAuthVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDoctorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is the one registered with DataBindingUtil.setDefaultComponent, and it
    // may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDoctorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload differs from the single-argument one only in passing a root and an attach flag
    // through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns its binding. The type argument
    // fixes the returned type to this class.
    return ViewDataBinding.<ActivityDoctorAuthBinding>inflateInternal(inflater, R.layout.activity_doctor_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the returned root is left detached for the caller to
    // place.
    return ViewDataBinding.<ActivityDoctorAuthBinding>inflateInternal(inflater, R.layout.activity_doctor_auth, null, false, component);
  }

  public static ActivityDoctorAuthBinding bind(@NonNull View view) {
    // This overload binds with the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding framework match the view to its binding, and the result
    // is cast to this abstract type.
    return (ActivityDoctorAuthBinding)bind(component, view, R.layout.activity_doctor_auth);
  }
}
