/*
 * Binds the hh_dicom_image_view layout: a RelativeLayout root holding a required PhotoView
 * dicom_image, a required HHDicomCanvasView drawer and a required TextView roi_result. Both
 * inflate overloads lead to bind, which finds the three views in that order and throws a
 * NullPointerException naming the first one not present, so callers receive either a fully
 * populated binding or an exception.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.widget.HHDicomCanvasView;

import uk.co.senab.photoview.PhotoView;

public final class HhDicomImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView dicomImage;

  @NonNull
  public final HHDicomCanvasView drawer;

  @NonNull
  public final TextView roiResult;

  private HhDicomImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView dicomImage, @NonNull HHDicomCanvasView drawer,
      @NonNull TextView roiResult) {
    this.rootView = rootView;
    this.dicomImage = dicomImage;
    this.drawer = drawer;
    this.roiResult = roiResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhDicomImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhDicomImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout parameters;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.hh_dicom_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhDicomImageViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dicom_image;
      PhotoView dicomImage = ViewBindings.findChildViewById(rootView, id);
      if (dicomImage == null) {
        break missingId;
      }

      // The lookup's result type comes from the variable, so a view with id drawer that is not an
      // HHDicomCanvasView fails with ClassCastException rather than the missing-view error.
      id = R.id.drawer;
      HHDicomCanvasView drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.roi_result;
      TextView roiResult = ViewBindings.findChildViewById(rootView, id);
      if (roiResult == null) {
        break missingId;
      }

      // The root is cast last, after all three children are found, and must be a RelativeLayout.
      return new HhDicomImageViewBinding((RelativeLayout) rootView, dicomImage, drawer, roiResult);
    }
    // id still holds the failing lookup's id, for example drawer when dicom_image was found but
    // drawer was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
