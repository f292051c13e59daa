/*
 * Binds the hh_dicom_home_item layout: a ConstraintLayout root, also exposed as layout, holding a
 * required ImageView dicom_icon, two required TextViews dicom_name and study_name, and a required
 * RecyclerView study_list. Both inflate overloads end in bind, which casts the root first and then
 * looks up the four children in that order, throwing a NullPointerException naming the first
 * missing id.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhDicomHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView dicomIcon;

  @NonNull
  public final TextView dicomName;

  @NonNull
  public final RecyclerView studyList;

  @NonNull
  public final TextView studyName;

  private HhDicomHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView dicomIcon,
      @NonNull TextView dicomName, @NonNull RecyclerView studyList,
      @NonNull TextView studyName) {
    this.rootView = rootView;
    this.layout = layout;
    this.dicomIcon = dicomIcon;
    this.dicomName = dicomName;
    this.studyList = studyList;
    this.studyName = studyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhDicomHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhDicomHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; adding happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hh_dicom_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhDicomHomeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup reassigns id just before searching, so a break leaves id at the missing view;
    // with study_list absent, study_name is never checked.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are missing; the same object becomes both layout and
      // rootView.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.dicom_icon;
      ImageView dicomIcon = ViewBindings.findChildViewById(rootView, id);
      if (dicomIcon == null) {
        break missingId;
      }

      id = R.id.dicom_name;
      TextView dicomName = ViewBindings.findChildViewById(rootView, id);
      if (dicomName == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound here; no adapter or layout manager is set in this
      // class.
      id = R.id.study_list;
      RecyclerView studyList = ViewBindings.findChildViewById(rootView, id);
      if (studyList == null) {
        break missingId;
      }

      id = R.id.study_name;
      TextView studyName = ViewBindings.findChildViewById(rootView, id);
      if (studyName == null) {
        break missingId;
      }

      return new HhDicomHomeItemBinding((ConstraintLayout) rootView, layout, dicomIcon, dicomName,
          studyList, studyName);
    }
    // The failing id's resource name, such as one ending in dicom_name, forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
