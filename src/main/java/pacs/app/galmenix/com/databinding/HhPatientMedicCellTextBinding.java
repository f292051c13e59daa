/*
 * Wraps hh_patient_medic_cell_text, whose only view is a MedicTextView root. bind checks it for
 * null, casts it, and stores the same object as both root and text.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.MedicTextView;

public final class HhPatientMedicCellTextBinding implements ViewBinding {
  @NonNull
  private final MedicTextView rootView;

  @NonNull
  public final MedicTextView text;

  private HhPatientMedicCellTextBinding(@NonNull MedicTextView rootView,
      @NonNull MedicTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MedicTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HhPatientMedicCellTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhPatientMedicCellTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by the addView below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.hh_patient_medic_cell_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhPatientMedicCellTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MedicTextView fails here with ClassCastException.
    MedicTextView text = (MedicTextView) rootView;

    return new HhPatientMedicCellTextBinding((MedicTextView) rootView, text);
  }
}
