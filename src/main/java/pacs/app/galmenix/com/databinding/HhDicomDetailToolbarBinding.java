/*
 * Binds the hh_dicom_detail_toolbar layout: a RelativeLayout root with a required NiceSpinner
 * body_spinner and two required TextViews, space_view and sync_view. The root is returned by
 * getRoot and also held in the layout field. Both inflate overloads feed bind, which looks the
 * three children up in order and throws a NullPointerException with the name of the first one
 * missing.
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
import pacs.app.galmenix.com.uikit.widget.nickSpinner.NiceSpinner;

public final class HhDicomDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceSpinner bodySpinner;

  @NonNull
  public final TextView spaceView;

  @NonNull
  public final TextView syncView;

  @NonNull
  public final RelativeLayout layout;

  private HhDicomDetailToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull NiceSpinner bodySpinner, @NonNull TextView spaceView, @NonNull TextView syncView,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.bodySpinner = bodySpinner;
    this.spaceView = spaceView;
    this.syncView = syncView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhDicomDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhDicomDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation; attachToParent true makes the next
    // line add the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hh_dicom_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhDicomDetailToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On a break, id holds the last id assigned, which is the lookup that failed; later views in
    // the order are not checked.
    missingId: {
      id = R.id.body_spinner;
      NiceSpinner bodySpinner = ViewBindings.findChildViewById(rootView, id);
      if (bodySpinner == null) {
        break missingId;
      }

      id = R.id.space_view;
      TextView spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.sync_view;
      TextView syncView = ViewBindings.findChildViewById(rootView, id);
      if (syncView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; it is not found by id because
      // findChildViewById skips rootView itself, so layout is the same object as rootView.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new HhDicomDetailToolbarBinding((RelativeLayout) rootView, bodySpinner, spaceView,
          syncView, layout);
    }
    // getResourceName turns the numeric id into its resource name so the exception message names
    // the view, for example one ending in sync_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
