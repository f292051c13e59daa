/*
 * Gives typed access to the views of the hh_patient_medic_cell_evaluate_layout layout. inflate
 * builds the view tree and hands it to bind, which finds the arrow image and the detail text under
 * a LinearLayout root. It wraps them in a binding whose fields hold direct references to those
 * views.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhPatientMedicCellEvaluateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView detail;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private HhPatientMedicCellEvaluateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView detail) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.detail = detail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhPatientMedicCellEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhPatientMedicCellEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so parent only supplies layout params and the addView below
    // decides attachment; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.hh_patient_medic_cell_evaluate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhPatientMedicCellEvaluateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup searches the root's descendants. The cast of rootView to LinearLayout at the
    // return throws ClassCastException if the layout root has another type.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      return new HhPatientMedicCellEvaluateLayoutBinding((LinearLayout) rootView, arrow, detail);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing detail view
    // is reported by its id/detail name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
