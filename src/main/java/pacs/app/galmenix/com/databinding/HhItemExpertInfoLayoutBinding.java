/*
 * Binds the expert info item: from a LinearLayout root it finds department and name text views and
 * a CircularImageView for the icon. The inflate overloads build the item and delegate to bind.
 * bind resolves the three ids in order and throws on the first one it does not find, naming it by
 * resource name. Otherwise it returns an object whose view fields stay fixed from then on.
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

import com.github.siyamed.shapeimageview.CircularImageView;

import pacs.app.galmenix.com.R;

public final class HhItemExpertInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expertDepartView;

  @NonNull
  public final TextView expertNameView;

  /**
   * The icon view has the circular image view type, so the layout must declare that widget under
   * the id hh_expert_icon, or the assignment inside findChildViewById fails with a class cast.
   */
  @NonNull
  public final CircularImageView expertIconView;

  private HhItemExpertInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expertDepartView, @NonNull TextView expertNameView,
      @NonNull CircularImageView expertIconView) {
    this.rootView = rootView;
    this.expertDepartView = expertDepartView;
    this.expertNameView = expertNameView;
    this.expertIconView = expertIconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhItemExpertInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhItemExpertInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the item root. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.hh_item_expert_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhItemExpertInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.expert_depart;
      TextView expertDepartView = ViewBindings.findChildViewById(rootView, id);
      if (expertDepartView == null) {
        break missingId;
      }

      id = R.id.expert_name;
      TextView expertNameView = ViewBindings.findChildViewById(rootView, id);
      if (expertNameView == null) {
        break missingId;
      }

      // The icon's id carries an hh prefix, unlike the other two ids.
      id = R.id.hh_expert_icon;
      CircularImageView expertIconView = ViewBindings.findChildViewById(rootView, id);
      if (expertIconView == null) {
        break missingId;
      }

      // The cast requires the item's root to be a LinearLayout, even when all three children were
      // found.
      return new HhItemExpertInfoLayoutBinding((LinearLayout) rootView, expertDepartView,
          expertNameView, expertIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
