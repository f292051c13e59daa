/*
 * Declares the views of the patient-info layout and the patientViewModel variable, and offers
 * static factories that inflate or bind R.layout.hh_create_patient_info. The one- and
 * three-argument forms fill in the default DataBindingComponent and pass on to the deprecated
 * overloads, which call into ViewDataBinding to build the concrete binding for that layout. The
 * concrete subclass fills mPatientViewModel through its setter.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHPatientInfoViewModel;

/**
 * Base for bindings of R.layout.hh_create_patient_info: name and age edits, the sex choice.
 */
public abstract class HhCreatePatientInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText ageEdit;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final RadioButton female;

  /**
   * Written only by the subclass setter and null until a model is set; with null the subclass
   * empties the texts and unchecks both buttons.
   */
  protected HHPatientInfoViewModel mPatientViewModel;

  protected HhCreatePatientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameLabel,
      EditText nameEdit,
      EditText ageEdit,
      LinearLayout sexLayout,
      RadioButton male,
      RadioButton female) {
    // _localFieldCount is how many observables the subclass can watch at once; the views arrive
    // already looked up from the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLabel = nameLabel;
    this.nameEdit = nameEdit;
    this.ageEdit = ageEdit;
    this.sexLayout = sexLayout;
    this.male = male;
    this.female = female;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind instead of
   * updating the views at once.
   */
  public abstract void setPatientViewModel(@Nullable HHPatientInfoViewModel patientViewModel);

  @Nullable
  public HHPatientInfoViewModel getPatientViewModel() {
    return mPatientViewModel;
  }

  @NonNull
  public static HhCreatePatientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhCreatePatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HhCreatePatientInfoBinding bind(@NonNull View view) {
    // view must be the root of an inflated hh_create_patient_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreatePatientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhCreatePatientInfoBinding>inflateInternal(inflater, R.layout.hh_create_patient_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhCreatePatientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HhCreatePatientInfoBinding>inflateInternal(inflater, R.layout.hh_create_patient_info, null, false, component);
  }

  @Deprecated
  public static HhCreatePatientInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of ViewDataBinding.bind to this layout's base type.
    return (HhCreatePatientInfoBinding)bind(component, view, R.layout.hh_create_patient_info);
  }
}
