/*
 * Wraps hh_patient_medic_cell_photo_layout, whose root view is a PhotoView, exposing it through
 * both getRoot and the photo field. inflate creates the view, and bind checks and casts it.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.PhotoView;

public final class HhPatientMedicCellPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView photo;

  private HhPatientMedicCellPhotoLayoutBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static HhPatientMedicCellPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhPatientMedicCellPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hh_patient_medic_cell_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhPatientMedicCellPhotoLayoutBinding bind(@NonNull View rootView) {
    // Guards against null before the cast; a root that is not a PhotoView fails the cast with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PhotoView photo = (PhotoView) rootView;

    return new HhPatientMedicCellPhotoLayoutBinding((PhotoView) rootView, photo);
  }
}
