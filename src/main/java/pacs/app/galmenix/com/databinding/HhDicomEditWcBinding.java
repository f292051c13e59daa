/*
 * Binds the hh_dicom_edit_wc layout, a LinearLayout root with two required EditTexts, edit_wl and
 * edit_ww, exposed as editWl and editWw. Both inflate overloads pass through bind, which finds
 * edit_wl, then edit_ww, and throws a NullPointerException naming whichever is missing first.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhDicomEditWcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editWl;

  @NonNull
  public final EditText editWw;

  private HhDicomEditWcBinding(@NonNull LinearLayout rootView, @NonNull EditText editWl,
      @NonNull EditText editWw) {
    this.rootView = rootView;
    this.editWl = editWl;
    this.editWw = editWw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhDicomEditWcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhDicomEditWcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating, so a true value with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.hh_dicom_edit_wc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhDicomEditWcBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both views are missing, only edit_wl is reported, since the block breaks at the first
    // failed lookup.
    missingId: {
      id = R.id.edit_wl;
      EditText editWl = ViewBindings.findChildViewById(rootView, id);
      if (editWl == null) {
        break missingId;
      }

      id = R.id.edit_ww;
      EditText editWw = ViewBindings.findChildViewById(rootView, id);
      if (editWw == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a root of the wrong type
      // would raise ClassCastException.
      return new HhDicomEditWcBinding((LinearLayout) rootView, editWl, editWw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
