/*
 * Wraps the hh_patient_medic_cell_follow_layout layout, whose root is itself a FollowView, so the
 * binding's getRoot and follow refer to the same object.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.FollowView;

public final class HhPatientMedicCellFollowLayoutBinding implements ViewBinding {
  @NonNull
  private final FollowView rootView;

  @NonNull
  public final FollowView follow;

  private HhPatientMedicCellFollowLayoutBinding(@NonNull FollowView rootView,
      @NonNull FollowView follow) {
    this.rootView = rootView;
    this.follow = follow;
  }

  @Override
  @NonNull
  public FollowView getRoot() {
    return rootView;
  }

  @NonNull
  public static HhPatientMedicCellFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhPatientMedicCellFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets inflation use the parent's layout params while the
    // addView below does the attaching; that call needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.hh_patient_medic_cell_follow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhPatientMedicCellFollowLayoutBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException even though the parameter is annotated
    // non-null. The casts below throw ClassCastException if the root is not a FollowView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FollowView follow = (FollowView) rootView;

    return new HhPatientMedicCellFollowLayoutBinding((FollowView) rootView, follow);
  }
}
