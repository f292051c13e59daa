/*
 * Binds the views of the activity_hhdicom_tag layout to typed fields. inflate loads the layout and
 * hands its root to bind, which finds each required child by id and throws if any child is absent.
 * The root RelativeLayout is stored twice: as the private root returned by getRoot and as the
 * public container field. The other fields hold a canvas view, a PhotoView image, and paint, tag
 * and undo buttons.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.widget.HHDicomCanvasView;

import uk.co.senab.photoview.PhotoView;

public final class ActivityHhdicomTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final HHDicomCanvasView drawer;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final Button paint;

  @NonNull
  public final Button tag;

  @NonNull
  public final Button undo;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ActivityHhdicomTagBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull HHDicomCanvasView drawer, @NonNull PhotoView image, @NonNull Button paint,
      @NonNull Button tag, @NonNull Button undo) {
    this.rootView = rootView;
    this.container = container;
    this.drawer = drawer;
    this.image = image;
    this.paint = paint;
    this.tag = tag;
    this.undo = undo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a view tree
   * itself.
   */
  @NonNull
  public static ActivityHhdicomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHhdicomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand, so the
    // returned view is the layout root rather than the parent. Passing attachToParent as true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hhdicom_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHhdicomTagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first absent view for the exception below. Lookups run in the order drawer,
    // image, paint, tag, undo.
    missingId: {
      // The root itself serves as container, so a root that is not a RelativeLayout fails here
      // with ClassCastException before any id check.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.drawer;
      HHDicomCanvasView drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.paint;
      Button paint = ViewBindings.findChildViewById(rootView, id);
      if (paint == null) {
        break missingId;
      }

      id = R.id.tag;
      Button tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.undo;
      Button undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      return new ActivityHhdicomTagBinding((RelativeLayout) rootView, container, drawer, image,
          paint, tag, undo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
