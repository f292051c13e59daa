/*
 * Gives typed access to the add_more Button and the time_layout LinearLayout inside a LinearLayout
 * root. inflate creates the layout and passes it through bind. bind looks up each required child
 * by id and, if one is absent, throws with that id's resource name.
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

public final class HhSelectDicomTimeNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addMore;

  @NonNull
  public final LinearLayout timeLayout;

  private HhSelectDicomTimeNumberBinding(@NonNull LinearLayout rootView, @NonNull Button addMore,
      @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhSelectDicomTimeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhSelectDicomTimeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when attachToParent is true, so
    // that addition goes through one path.
    View root = inflater.inflate(R.layout.hh_select_dicom_time_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhSelectDicomTimeNumberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id keeps the last id
    // tried so the message names the missing view. Example: if add_more is found but time_layout
    // is not, id is R.id.time_layout and the exception names that resource.
    missingId: {
      id = R.id.add_more;
      Button addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // This line is reached only when both children were found; the cast requires the layout's
      // root to be a LinearLayout.
      return new HhSelectDicomTimeNumberBinding((LinearLayout) rootView, addMore, timeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
