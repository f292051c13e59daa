/*
 * Binds the immuno selected list layout: given a RelativeLayout root, it finds a background view,
 * a bottom view and a RecyclerView by id and keeps them as final fields. The inflate overloads
 * build the hierarchy and then delegate to bind. bind checks the ids in order and throws on the
 * first one that is missing, so a returned object always has all three views.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

/**
 * Holds the views found by bind. None of the fields change after construction, so re-inflating the
 * layout needs a new binding.
 */
public final class HhImmunoSelectedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView listView;

  private HhImmunoSelectedListBinding(@NonNull RelativeLayout rootView, @NonNull View bg,
      @NonNull View bottomView, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomView = bottomView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhImmunoSelectedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhImmunoSelectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the root, not the parent, goes to bind. Attaching
    // happens afterwards only if asked, and with a null parent that step throws.
    View root = inflater.inflate(R.layout.hh_immuno_selected_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhImmunoSelectedListBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws even when all three children
      // were found.
      return new HhImmunoSelectedListBinding((RelativeLayout) rootView, bg, bottomView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
