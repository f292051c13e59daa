/*
 * Base data binding for hh_patient_complete_section. It holds the layout's single title text view
 * and declares no variables. The non-deprecated factories pass DataBindingUtil's default component
 * to deprecated overloads that take a component explicitly. Those overloads inflate or bind
 * through ViewDataBinding with this layout id and cast the result to this type.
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

/**
 * Binding for hh_patient_complete_section, the row above the completed records. No variables.
 */
public abstract class HhPatientCompleteSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected HhPatientCompleteSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static HhPatientCompleteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhPatientCompleteSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhPatientCompleteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal returns; component may be
    // null and is passed on as given.
    return (HhPatientCompleteSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hh_patient_complete_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhPatientCompleteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HhPatientCompleteSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hh_patient_complete_section, null, false, component);
  }

  public static HhPatientCompleteSectionBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhPatientCompleteSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated hh_patient_complete_section layout.
    return (HhPatientCompleteSectionBinding)ViewDataBinding.bind(component, view, R.layout.hh_patient_complete_section);
  }
}
