/*
 * Declares the abstract data binding for the hh_select_dicom_upload_info layout: five check boxes,
 * two containers, a title text and the nested binding of an included time-number layout, all fixed
 * at construction. A subclass implements setViewModel and stores the HHDicomInfoViewModel in
 * mViewModel, which getViewModel returns. Every inflate and bind overload that takes no component
 * fills in DataBindingUtil's default component. Each overload ends in the library's
 * inflateInternal or bind for this layout id.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel;

public abstract class HhSelectDicomUploadInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxFifth;

  @NonNull
  public final CheckBox checkBoxFirst;

  @NonNull
  public final CheckBox checkBoxFourth;

  @NonNull
  public final CheckBox checkBoxSecond;

  @NonNull
  public final CheckBox checkBoxThird;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout timeContainer;

  /**
   * This is the binding of the included layout, so its addMore button and timeLayout are reached
   * through this field rather than looked up again.
   */
  @NonNull
  public final HhSelectDicomTimeNumberBinding timeNumber;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass assigns this in setViewModel, and getViewModel returns null until that happens.
   */
  protected HHDicomInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The view
   * parameters come in a different order from the field declarations, so a caller must follow this
   * signature, not the field list.
   */
  protected HhSelectDicomUploadInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxFirst, LinearLayout container, CheckBox checkBoxSecond,
      CheckBox checkBoxThird, CheckBox checkBoxFourth, CheckBox checkBoxFifth,
      HhSelectDicomTimeNumberBinding timeNumber, LinearLayout timeContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFifth = checkBoxFifth;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxFourth = checkBoxFourth;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.container = container;
    this.timeContainer = timeContainer;
    this.timeNumber = timeNumber;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable HHDicomInfoViewModel viewModel);

  @Nullable
  public HHDicomInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhSelectDicomUploadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so any binding adapters supplied through
    // DataBindingUtil apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhSelectDicomUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhSelectDicomUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the view only when attachToRoot is true; component
    // lets a caller supply its own binding adapters instead of the default.
    return ViewDataBinding.<HhSelectDicomUploadInfoBinding>inflateInternal(inflater, R.layout.hh_select_dicom_upload_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhSelectDicomUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HhSelectDicomUploadInfoBinding>inflateInternal(inflater, R.layout.hh_select_dicom_upload_info, null, false, component);
  }

  public static HhSelectDicomUploadInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhSelectDicomUploadInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, so the view must have
    // been inflated from this layout.
    return (HhSelectDicomUploadInfoBinding)bind(component, view, R.layout.hh_select_dicom_upload_info);
  }
}
