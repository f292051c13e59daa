/*
 * Holds typed references to two text views of the hh_wallert_cer_section layout under a
 * LinearLayout root. Both inflate overloads inflate the layout without attaching it and then call
 * bind. bind checks section_des before section_name and throws on the first one it cannot find.
 * Callers get either a binding with both fields non-null or an exception naming the absent view.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhWallertCerSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectionDes;

  @NonNull
  public final TextView sectionName;

  private HhWallertCerSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView sectionDes,
      @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.sectionDes = sectionDes;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhWallertCerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhWallertCerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets layout params be derived from it while deferring attachment.
    // Attaching manually afterwards means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.hh_wallert_cer_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhWallertCerSectionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Both lookups share one failure path: a null result breaks here with id still set to the id
    // just searched.
    missingId: {
      id = R.id.section_des;
      TextView sectionDes = ViewBindings.findChildViewById(rootView, id);
      if (sectionDes == null) {
        break missingId;
      }

      id = R.id.section_name;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though both text views were
      // found.
      return new HhWallertCerSectionBinding((LinearLayout) rootView, sectionDes, sectionName);
    }
    // If section_des exists but section_name does not, id is section_name and that resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
