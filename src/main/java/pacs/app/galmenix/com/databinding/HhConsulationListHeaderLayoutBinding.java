/*
 * Holds a header bar, a LinearLayout with six buttons, as typed fields. inflate builds the tree
 * from the layout resource and passes it to bind. bind looks up find, gener, immune, normal,
 * operation and video in that order and builds the instance only after all six are found. Callers
 * then use the public button fields to attach behaviour.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhConsulationListHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button find;

  @NonNull
  public final Button gener;

  @NonNull
  public final Button immune;

  @NonNull
  public final Button normal;

  @NonNull
  public final Button operation;

  @NonNull
  public final Button video;

  private HhConsulationListHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button find, @NonNull Button gener, @NonNull Button immune, @NonNull Button normal,
      @NonNull Button operation, @NonNull Button video) {
    this.rootView = rootView;
    this.find = find;
    this.gener = gener;
    this.immune = immune;
    this.normal = normal;
    this.operation = operation;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhConsulationListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhConsulationListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent provides layout params only, and the attach
    // step below needs parent to be non-null.
    View root = inflater.inflate(R.layout.hh_consulation_list_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhConsulationListHeaderLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view ends in an exception naming its resource id.
    int id;
    // Each lookup breaks out on null with id set to that button's id, and later buttons are not
    // searched; if normal is missing, the error names R.id.normal even when operation and video
    // are absent too.
    missingId: {
      id = R.id.find;
      Button find = ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      id = R.id.gener;
      Button gener = ViewBindings.findChildViewById(rootView, id);
      if (gener == null) {
        break missingId;
      }

      id = R.id.immune;
      Button immune = ViewBindings.findChildViewById(rootView, id);
      if (immune == null) {
        break missingId;
      }

      id = R.id.normal;
      Button normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.operation;
      Button operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      id = R.id.video;
      Button video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; other root types throw
      // ClassCastException.
      return new HhConsulationListHeaderLayoutBinding((LinearLayout) rootView, find, gener, immune,
          normal, operation, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
