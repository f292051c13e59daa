/*
 * View binding for a list screen with a toolbar, pull-to-refresh, a status container and a
 * recycler. inflate creates activity_hh_recycler_layout and hands its root to bind, which looks up
 * each required child by id and wraps the included toolbar in its own binding. A missing view
 * stops the lookup at once and throws with that view's resource name.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.satusView.ProgressRelativeLayout;

public final class ActivityHhRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popMenu;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ProgressRelativeLayout status;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final HhSystemToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private so the only way to get an instance is bind, which has already checked every view.
   */
  private ActivityHhRecyclerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popMenu, @NonNull RecyclerView recycler,
      @NonNull ProgressRelativeLayout status, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull HhSystemToolbarLayoutBinding toolbarLayout, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.popMenu = popMenu;
    this.recycler = recycler;
    this.status = status;
    this.swipeLayout = swipeLayout;
    this.toolbarLayout = toolbarLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHhRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHhRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout root itself; with true the inflater
    // would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_hh_recycler_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHhRecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the error below can name it.
    missingId: {
      id = R.id.pop_menu;
      TextView popMenu = ViewBindings.findChildViewById(rootView, id);
      if (popMenu == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.status;
      ProgressRelativeLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it gets its own binding; that bind can throw for ids
      // missing inside it.
      HhSystemToolbarLayoutBinding binding_toolbarLayout = HhSystemToolbarLayoutBinding.bind(toolbarLayout);

      // rootLayout is the root view itself, cast to RelativeLayout, so both fields refer to one
      // object.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ActivityHhRecyclerLayoutBinding((RelativeLayout) rootView, popMenu, recycler,
          status, swipeLayout, binding_toolbarLayout, rootLayout);
    }
    // getResourceName returns the full package:type/entry name, for example a name ending in
    // id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
