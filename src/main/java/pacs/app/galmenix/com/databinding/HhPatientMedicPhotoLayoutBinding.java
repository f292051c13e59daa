/*
 * Declares the views of hh_patient_medic_photo_layout (a SectionTitleView and an HHThumbnailView)
 * plus a MedicPhotoVM slot, and leaves setVm to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. Overloads that take no component pass DataBindingUtil's default
 * one. The subclass constructor hands the located views to the protected constructor here, which
 * stores them in final fields.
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
import pacs.app.galmenix.com.conslulation.create.widget.HHThumbnailView;
import pacs.app.galmenix.com.patient.widget.MedicPhotoVM;
import pacs.app.galmenix.com.patient.widget.SectionTitleView;

/**
 * Binding for hh_patient_medic_photo_layout: a section title and the thumbnails of one photo group.
 */
public abstract class HhPatientMedicPhotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SectionTitleView title;

  @NonNull
  public final HHThumbnailView thumbnails;

  @Nullable
  protected MedicPhotoVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; title and thumbnails
   * come from the subclass's mapped view array.
   */
  protected HhPatientMedicPhotoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SectionTitleView title, HHThumbnailView thumbnails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.thumbnails = thumbnails;
  }

  public abstract void setVm(@Nullable MedicPhotoVM vm);

  @Nullable
  public MedicPhotoVM getVm() {
    return mVm;
  }

  @NonNull
  public static HhPatientMedicPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhPatientMedicPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, through the two-argument component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhPatientMedicPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HhPatientMedicPhotoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hh_patient_medic_photo_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhPatientMedicPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HhPatientMedicPhotoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hh_patient_medic_photo_layout, null, false, component);
  }

  public static HhPatientMedicPhotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhPatientMedicPhotoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated root of this layout instead of inflating a new one.
    return (HhPatientMedicPhotoLayoutBinding)ViewDataBinding.bind(component, view, R.layout.hh_patient_medic_photo_layout);
  }
}
