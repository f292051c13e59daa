/*
 * Wraps the hh_patient_medic_cell_input_layout layout, whose single root view is an InputView. No
 * child lookup is needed, so bind just checks and casts the root and stores it as both getRoot and
 * input.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.InputView;

public final class HhPatientMedicCellInputLayoutBinding implements ViewBinding {
  @NonNull
  private final InputView rootView;

  @NonNull
  public final InputView input;

  private HhPatientMedicCellInputLayoutBinding(@NonNull InputView rootView,
      @NonNull InputView input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public InputView getRoot() {
    return rootView;
  }

  @NonNull
  public static HhPatientMedicCellInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhPatientMedicCellInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. With false, parent only supplies layout params, or none when it is null.
    View root = inflater.inflate(R.layout.hh_patient_medic_cell_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhPatientMedicCellInputLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    InputView input = (InputView) rootView;

    return new HhPatientMedicCellInputLayoutBinding((InputView) rootView, input);
  }
}
