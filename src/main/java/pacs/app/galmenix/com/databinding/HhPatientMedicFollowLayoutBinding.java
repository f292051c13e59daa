/*
 * Declares the data-binding type for hh_patient_medic_follow_layout, holding a section title, two
 * radio buttons and the bound MedicFollowVM. Subclasses implement setVm. The static inflate and
 * bind methods resolve the binding through ViewDataBinding using this layout id, with the default
 * component unless another is given.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.MedicFollowVM;
import pacs.app.galmenix.com.patient.widget.SectionTitleView;

public abstract class HhPatientMedicFollowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SectionTitleView title;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  /**
   * Returned by getVm; it stays null until a subclass's setVm stores a model.
   */
  protected MedicFollowVM mVm;

  /**
   * The local field count is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected HhPatientMedicFollowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SectionTitleView title, RadioButton radioOne, RadioButton radioTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
  }

  public abstract void setVm(@Nullable MedicFollowVM vm);

  @Nullable
  public MedicFollowVM getVm() {
    return mVm;
  }

  @NonNull
  public static HhPatientMedicFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is neither attached nor given
    // container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhPatientMedicFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPatientMedicFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the returned object is the binding built
    // for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hh_patient_medic_follow_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HhPatientMedicFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hh_patient_medic_follow_layout, null, false, component);
  }

  public static HhPatientMedicFollowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhPatientMedicFollowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated hh_patient_medic_follow_layout, since the binding is
    // chosen by the layout id passed here.
    return (HhPatientMedicFollowLayoutBinding)ViewDataBinding.bind(component, view, R.layout.hh_patient_medic_follow_layout);
  }
}
