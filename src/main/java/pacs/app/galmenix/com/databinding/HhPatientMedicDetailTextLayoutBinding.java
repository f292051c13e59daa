/*
 * Declares the data-binding type for hh_patient_medic_detail_text_layout. Its fields hold the
 * arrow image, the text and the section title, and mVm holds the bound MedicTextVM. setVm is left
 * to a subclass, which pushes model values into the views. The static inflate and bind methods all
 * go through ViewDataBinding with the layout id, using the default component unless one is passed.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.MedicTextVM;
import pacs.app.galmenix.com.patient.widget.SectionTitleView;

public abstract class HhPatientMedicDetailTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView text;

  @NonNull
  public final SectionTitleView title;

  /**
   * Set by the subclass's setVm and returned by getVm; it stays null until a model has been set.
   */
  protected MedicTextVM mVm;

  protected HhPatientMedicDetailTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView text, SectionTitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.text = text;
    this.title = title;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is accepted and leaves the
   * views with no text and a hidden arrow.
   */
  public abstract void setVm(@Nullable MedicTextVM vm);

  @Nullable
  public MedicTextVM getVm() {
    return mVm;
  }

  @NonNull
  public static HhPatientMedicDetailTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhPatientMedicDetailTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPatientMedicDetailTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hh_patient_medic_detail_text_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HhPatientMedicDetailTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hh_patient_medic_detail_text_layout, null, false, component);
  }

  public static HhPatientMedicDetailTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhPatientMedicDetailTextLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; ViewDataBinding.bind chooses the binding
    // by the layout id passed here.
    return (HhPatientMedicDetailTextLayoutBinding)ViewDataBinding.bind(component, view, R.layout.hh_patient_medic_detail_text_layout);
  }
}
