/*
 * Gives typed access to hh_patient_medic_cell_select_layout: a LinearLayout root containing a date
 * TextView, a RelativeLayout and a SectionTitleView. bind looks up the three by id in the order
 * select_date, select_parent, select_title, and returns a binding only when all are found. inflate
 * feeds freshly inflated views into bind.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.SectionTitleView;

public final class HhPatientMedicCellSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final RelativeLayout selectParent;

  @NonNull
  public final SectionTitleView selectTitle;

  /**
   * Reached only from bind, after each lookup has succeeded, so no field is null.
   */
  private HhPatientMedicCellSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectDate, @NonNull RelativeLayout selectParent,
      @NonNull SectionTitleView selectTitle) {
    this.rootView = rootView;
    this.selectDate = selectDate;
    this.selectParent = selectParent;
    this.selectTitle = selectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhPatientMedicCellSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhPatientMedicCellSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.hh_patient_medic_cell_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhPatientMedicCellSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A view that has one of these ids but a different class fails the assignment with
    // ClassCastException, not the missing-id exception.
    missingId: {
      id = R.id.select_date;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.select_parent;
      RelativeLayout selectParent = ViewBindings.findChildViewById(rootView, id);
      if (selectParent == null) {
        break missingId;
      }

      id = R.id.select_title;
      SectionTitleView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after the three lookups have succeeded.
      return new HhPatientMedicCellSelectLayoutBinding((LinearLayout) rootView, selectDate,
          selectParent, selectTitle);
    }
    // If select_parent is absent, id still holds R.id.select_parent. The message then reads
    // "Missing required view with ID: " followed by that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
