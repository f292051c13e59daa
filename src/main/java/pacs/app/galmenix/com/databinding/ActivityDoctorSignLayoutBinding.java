/*
 * Declares the view handles and view-model holder for the activity_doctor_sign_layout layout. A
 * subclass receives the views, already found, through the constructor and must implement
 * setViewModel, which stores into mViewModel and triggers a rebind. The static inflate and bind
 * methods build an instance either by inflating the layout or from an existing view. Each path
 * ends in the ViewDataBinding lookup, using the default component when none is given.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.byox.drawview.views.DrawView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.sign.SignVM;

public abstract class ActivityDoctorSignLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns it as is, and it is null until
   * one is set.
   */
  protected SignVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * are stored unchanged in the public final fields.
   */
  protected ActivityDoctorSignLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, Button backButton, Button clearButton, DrawView drawView,
      Button saveButton, ImageView signImage, TextView titleView, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.drawView = drawView;
    this.saveButton = saveButton;
    this.signImage = signImage;
    this.titleView = titleView;
    this.topLayout = topLayout;
  }

  public abstract void setViewModel(@Nullable SignVM viewModel);

  @Nullable
  public SignVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ActivityDoctorSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorSignLayoutBinding>inflateInternal(inflater, R.layout.activity_doctor_sign_layout, null, false, component);
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityDoctorSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorSignLayoutBinding>inflateInternal(inflater, R.layout.activity_doctor_sign_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_doctor_sign_layout instead of inflating a new one.
   */
  public static ActivityDoctorSignLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorSignLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoctorSignLayoutBinding)bind(component, view, R.layout.activity_doctor_sign_layout);
  }
}
