/*
 * Wraps the hh_expert_item_type_info layout: a RelativeLayout root holding one HHExpertView with
 * id expert_view. inflate inflates unattached and optionally adds the root to the parent, then
 * bind finds the child and builds the binding, or throws NullPointerException naming the missing
 * id.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.view.HHExpertView;

@SuppressWarnings("ALL")
public final class HhExpertItemTypeInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HHExpertView expertView;

  private HhExpertItemTypeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull HHExpertView expertView) {
    this.rootView = rootView;
    this.expertView = expertView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhExpertItemTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhExpertItemTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.hh_expert_item_type_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhExpertItemTypeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the id is not found, the break leaves id set so getResourceName can name the missing
      // view in the exception.
      id = R.id.expert_view;
      HHExpertView expertView = ViewBindings.findChildViewById(rootView, id);
      if (expertView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new HhExpertItemTypeInfoBinding((RelativeLayout) rootView, expertView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
