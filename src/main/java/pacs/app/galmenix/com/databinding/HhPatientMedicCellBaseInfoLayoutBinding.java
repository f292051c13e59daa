/*
 * Wraps a layout whose root is itself a PatientBaseInfoView, exposing it both as the root and as
 * baseInfoView, so both fields refer to one object. inflate creates the view without attaching it
 * and adds it to the parent on request, then bind casts the root.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.PatientBaseInfoView;

public final class HhPatientMedicCellBaseInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final PatientBaseInfoView rootView;

  @NonNull
  public final PatientBaseInfoView baseInfoView;

  private HhPatientMedicCellBaseInfoLayoutBinding(@NonNull PatientBaseInfoView rootView,
      @NonNull PatientBaseInfoView baseInfoView) {
    this.rootView = rootView;
    this.baseInfoView = baseInfoView;
  }

  @Override
  @NonNull
  public PatientBaseInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static HhPatientMedicCellBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhPatientMedicCellBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hh_patient_medic_cell_base_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhPatientMedicCellBaseInfoLayoutBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException named after the parameter before any cast
    // is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a PatientBaseInfoView, so bind only
    // accepts roots from this layout.
    PatientBaseInfoView baseInfoView = (PatientBaseInfoView) rootView;

    return new HhPatientMedicCellBaseInfoLayoutBinding((PatientBaseInfoView) rootView, baseInfoView
        );
  }
}
