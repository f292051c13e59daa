/*
 * Wraps the hh_dicom_localizers_view layout, a RelativeLayout holding a drawer canvas and a
 * localizer image. inflate builds the view tree and hands it to bind, which looks up both children
 * by id and fails fast if either is missing. getRoot returns that RelativeLayout.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.widget.HHDicomCanvasView;

public final class HhDicomLocalizersViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final HHDicomCanvasView drawer;

  public final ImageView localizerImage;

  private HhDicomLocalizersViewBinding(RelativeLayout rootView,
      HHDicomCanvasView drawer, ImageView localizerImage) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.localizerImage = localizerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhDicomLocalizersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhDicomLocalizersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind works on the layout's own root; attaching happens separately
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hh_dicom_localizers_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhDicomLocalizersViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view
    int id;
    // Children are checked in order, so if both are missing the message names drawer.
    missingId: {
      id = R.id.drawer;
      HHDicomCanvasView drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.localizer_image;
      ImageView localizerImage = ViewBindings.findChildViewById(rootView, id);
      if (localizerImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new HhDicomLocalizersViewBinding((RelativeLayout) rootView, drawer, localizerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a half-filled binding; the message carries the full resource
    // name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
