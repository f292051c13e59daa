/*
 * Wraps the hh_dicom_param_view layout, a RelativeLayout holding four HHDicomParamChildView cells
 * named for left, right, bottom-left and bottom-right. inflate builds the tree and passes it to
 * bind, which looks each cell up by id. Either getRoot and all four fields are ready together, or
 * bind throws before any binding exists.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.widget.HHDicomParamChildView;

public final class HhDicomParamViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final HHDicomParamChildView paramBottomLeft;

  public final HHDicomParamChildView paramBottomRight;

  public final HHDicomParamChildView paramLeft;

  public final HHDicomParamChildView paramRight;

  private HhDicomParamViewBinding(RelativeLayout rootView,
      HHDicomParamChildView paramBottomLeft,
      HHDicomParamChildView paramBottomRight, HHDicomParamChildView paramLeft,
      HHDicomParamChildView paramRight) {
    this.rootView = rootView;
    this.paramBottomLeft = paramBottomLeft;
    this.paramBottomRight = paramBottomRight;
    this.paramLeft = paramLeft;
    this.paramRight = paramRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhDicomParamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhDicomParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees the layout's own root; when attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.hh_dicom_param_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhDicomParamViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view
    int id;
    // Lookups run in the order bottom-left, bottom-right, left, right; the first one missing stops
    // the search and becomes the id named in the exception.
    missingId: {
      id = R.id.param_bottom_left;
      HHDicomParamChildView paramBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (paramBottomLeft == null) {
        break missingId;
      }

      id = R.id.param_bottom_right;
      HHDicomParamChildView paramBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (paramBottomRight == null) {
        break missingId;
      }

      id = R.id.param_left;
      HHDicomParamChildView paramLeft = ViewBindings.findChildViewById(rootView, id);
      if (paramLeft == null) {
        break missingId;
      }

      id = R.id.param_right;
      HHDicomParamChildView paramRight = ViewBindings.findChildViewById(rootView, id);
      if (paramRight == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new HhDicomParamViewBinding((RelativeLayout) rootView, paramBottomLeft,
          paramBottomRight, paramLeft, paramRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name that getResourceName returns for the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
