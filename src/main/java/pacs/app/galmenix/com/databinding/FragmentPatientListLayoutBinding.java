/*
 * Exposes the fragment_patient_list_layout views, two TextViews and a RecyclerView under a
 * LinearLayout root, as final fields. inflate produces the tree and calls bind; bind looks up each
 * child by id and returns a binding only when all three are found, otherwise throwing
 * NullPointerException that names the first one missing.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class FragmentPatientListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView operationNumber;

  @NonNull
  public final TextView patientNumber;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPatientListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView operationNumber, @NonNull TextView patientNumber,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.operationNumber = operationNumber;
    this.patientNumber = patientNumber;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater size the root for that parent but
    // still return the layout's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_patient_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.operation_number;
      TextView operationNumber = ViewBindings.findChildViewById(rootView, id);
      if (operationNumber == null) {
        break missingId;
      }

      id = R.id.patient_number;
      TextView patientNumber = ViewBindings.findChildViewById(rootView, id);
      if (patientNumber == null) {
        break missingId;
      }

      // The find-home layout uses the same R.id.recycler name; lookups are limited to the
      // descendants of this rootView, so the two do not collide.
      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose root is not a
      // LinearLayout, such as a view from another layout.
      return new FragmentPatientListLayoutBinding((LinearLayout) rootView, operationNumber,
          patientNumber, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
