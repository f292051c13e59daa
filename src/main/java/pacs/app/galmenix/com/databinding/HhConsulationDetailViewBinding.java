/*
 * Holds a consultation detail screen, a RelativeLayout with a RecyclerView and an icon image, as
 * typed fields. inflate builds the tree from the layout resource and passes it to bind, which
 * looks up both children by id before building the instance, so a returned binding always has both
 * fields set.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhConsulationDetailViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView consulationDetailRecycleView;

  @NonNull
  public final ImageView mdtIcon;

  private HhConsulationDetailViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView consulationDetailRecycleView, @NonNull ImageView mdtIcon) {
    this.rootView = rootView;
    this.consulationDetailRecycleView = consulationDetailRecycleView;
    this.mdtIcon = mdtIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhConsulationDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhConsulationDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent is used only for layout params, and
    // the attaching done below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hh_consulation_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhConsulationDetailViewBinding bind(@NonNull View rootView) {
    // Any missing child view ends in an exception naming its resource id.
    int id;
    // The lookups run in a fixed order and stop at the first absence; if the list is missing, the
    // icon is never searched for and the error names the list's id.
    missingId: {
      id = R.id.consulation_detail_recycleView;
      RecyclerView consulationDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (consulationDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.mdt_icon;
      ImageView mdtIcon = ViewBindings.findChildViewById(rootView, id);
      if (mdtIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout itself for this cast to succeed.
      return new HhConsulationDetailViewBinding((RelativeLayout) rootView,
          consulationDetailRecycleView, mdtIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
