/*
 * Declares the typed handle for the hh_patient_medic_base_info section. It holds a
 * SectionTitleView heading followed by five text views: base info, shown id, sfDoctor, main doctor
 * and hospital. It has no bindable variables, so after inflating, callers fill the exposed views
 * directly. The inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.hh_patient_medic_base_info, and the shorter forms pass
 * DataBindingUtil.getDefaultComponent().
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.SectionTitleView;

public abstract class HhPatientMedicBaseInfoBinding extends ViewDataBinding{
  /**
   * The subclass passes its located views in this order; localFieldCount is forwarded unchanged.
   */
  protected HhPatientMedicBaseInfoBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int localFieldCount,
      @NonNull TextView baseInfoView,
      @NonNull SectionTitleView baseInfoTitleView,
      @NonNull TextView hospitalView,
      @NonNull TextView mainDoctorView,
      @NonNull TextView sfDoctorView,
      @NonNull TextView showIdView) {
    super(_bindingComponent, _root, localFieldCount);
    this.baseInfoView = baseInfoView;
    this.baseInfoTitleView = baseInfoTitleView;
    this.hospitalView = hospitalView;
    this.mainDoctorView = mainDoctorView;
    this.sfDoctorView = sfDoctorView;
    this.showIdView = showIdView;
  }

  public final TextView baseInfoView;

  /**
   * The only view here that is not a TextView; it is the section heading widget from the
   * patient.widget package.
   */
  public final SectionTitleView baseInfoTitleView;

  public final TextView hospitalView;

  public final TextView mainDoctorView;

  public final TextView sfDoctorView;

  public final TextView showIdView;

  @NonNull
  public static HhPatientMedicBaseInfoBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhPatientMedicBaseInfoBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
    // The library creates the binding for the layout id, and the cast depends on that layout
    // mapping to this type.
    return (HhPatientMedicBaseInfoBinding) ViewDataBinding.<HhPatientMedicBaseInfoBinding>inflateInternal(inflater,
        R.layout.hh_patient_medic_base_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HhPatientMedicBaseInfoBinding inflate(
       @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhPatientMedicBaseInfoBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root does not get layout params generated from a parent.
    return (HhPatientMedicBaseInfoBinding) ViewDataBinding.<HhPatientMedicBaseInfoBinding>inflateInternal(inflater,
        R.layout.hh_patient_medic_base_info, null, false, bindingComponent);
  }

  public static HhPatientMedicBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhPatientMedicBaseInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Use this form for a view already inflated from the same layout.
    return (HhPatientMedicBaseInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.hh_patient_medic_base_info);
  }

}
