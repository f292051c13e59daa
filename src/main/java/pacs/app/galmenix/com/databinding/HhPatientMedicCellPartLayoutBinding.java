/*
 * Gives typed access to hh_patient_medic_cell_part_layout: a LinearLayout root holding five
 * CheckBox views and a SectionTitleView. inflate creates the tree and passes it to bind, which
 * looks up each child by id. The binding is built only once all six are present; otherwise bind
 * throws, naming the first missing id.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.SectionTitleView;

public final class HhPatientMedicCellPartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxHl;

  @NonNull
  public final CheckBox checkboxJz;

  @NonNull
  public final CheckBox checkboxQl;

  @NonNull
  public final CheckBox checkboxXz;

  @NonNull
  public final CheckBox checkboxYz;

  @NonNull
  public final SectionTitleView partTitle;

  /**
   * Private, with bind as the only path to it, so every field is non-null once the binding exists.
   */
  private HhPatientMedicCellPartLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxHl, @NonNull CheckBox checkboxJz, @NonNull CheckBox checkboxQl,
      @NonNull CheckBox checkboxXz, @NonNull CheckBox checkboxYz,
      @NonNull SectionTitleView partTitle) {
    this.rootView = rootView;
    this.checkboxHl = checkboxHl;
    this.checkboxJz = checkboxJz;
    this.checkboxQl = checkboxQl;
    this.checkboxXz = checkboxXz;
    this.checkboxYz = checkboxYz;
    this.partTitle = partTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhPatientMedicCellPartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhPatientMedicCellPartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here leaves attachment to the addView call below, which throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.hh_patient_medic_cell_part_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhPatientMedicCellPartLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in a fixed order: checkbox_hl, checkbox_jz, checkbox_ql, checkbox_xz,
    // checkbox_yz, part_title. If both checkbox_ql and part_title are absent, for example, the
    // error names checkbox_ql.
    missingId: {
      id = R.id.checkbox_hl;
      // findChildViewById searches the descendants of rootView, so the check boxes need not be its
      // direct children.
      CheckBox checkboxHl = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHl == null) {
        break missingId;
      }

      id = R.id.checkbox_jz;
      CheckBox checkboxJz = ViewBindings.findChildViewById(rootView, id);
      if (checkboxJz == null) {
        break missingId;
      }

      id = R.id.checkbox_ql;
      CheckBox checkboxQl = ViewBindings.findChildViewById(rootView, id);
      if (checkboxQl == null) {
        break missingId;
      }

      id = R.id.checkbox_xz;
      CheckBox checkboxXz = ViewBindings.findChildViewById(rootView, id);
      if (checkboxXz == null) {
        break missingId;
      }

      id = R.id.checkbox_yz;
      CheckBox checkboxYz = ViewBindings.findChildViewById(rootView, id);
      if (checkboxYz == null) {
        break missingId;
      }

      id = R.id.part_title;
      SectionTitleView partTitle = ViewBindings.findChildViewById(rootView, id);
      if (partTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new HhPatientMedicCellPartLayoutBinding((LinearLayout) rootView, checkboxHl,
          checkboxJz, checkboxQl, checkboxXz, checkboxYz, partTitle);
    }
    // getResourceName converts the int id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
