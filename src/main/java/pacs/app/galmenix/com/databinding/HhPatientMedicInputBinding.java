/*
 * Base data binding for hh_patient_medic_input that keeps the section title view, the EditText and
 * the MedicInputVM they display. setVm is abstract, and getVm just returns mVm. The non-deprecated
 * factories pass DataBindingUtil's default component to deprecated overloads. Those overloads
 * inflate or bind through ViewDataBinding with this layout id and cast the result to this type.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.MedicInputVM;
import pacs.app.galmenix.com.patient.widget.SectionTitleView;

/**
 * Binding for hh_patient_medic_input: a section title and the input that edits vm.content.
 */
public abstract class HhPatientMedicInputBinding extends ViewDataBinding {
  @NonNull
  public final SectionTitleView title;

  @NonNull
  public final EditText input;

  /**
   * Null until a vm is assigned; HhPatientMedicInputBindingImpl reads it both in its text listener
   * and in executeBindings.
   */
  @Nullable
  protected MedicInputVM mVm;

  protected HhPatientMedicInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SectionTitleView title, EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.input = input;
  }

  /**
   * HhPatientMedicInputBindingImpl stores vm in mVm and sets a dirty bit so the input is
   * refreshed.
   */
  public abstract void setVm(@Nullable MedicInputVM vm);

  @Nullable
  public MedicInputVM getVm() {
    return mVm;
  }

  @NonNull
  public static HhPatientMedicInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhPatientMedicInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhPatientMedicInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it goes to inflateInternal as given, and the layout id selects the
    // concrete binding.
    return (HhPatientMedicInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hh_patient_medic_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhPatientMedicInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HhPatientMedicInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hh_patient_medic_input, null, false, component);
  }

  public static HhPatientMedicInputBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhPatientMedicInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated hh_patient_medic_input layout.
    return (HhPatientMedicInputBinding)ViewDataBinding.bind(component, view, R.layout.hh_patient_medic_input);
  }
}
