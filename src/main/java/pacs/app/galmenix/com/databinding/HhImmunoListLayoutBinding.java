/*
 * Wraps the inflated immuno list layout, whose root is a RelativeLayout, and gives callers typed,
 * final references to its menu, list, refresh, side-bar and selection views, plus a nested toolbar
 * binding. Callers can use either inflate overload, which builds the hierarchy and then delegates
 * to bind, or call bind on a root they already have. bind looks up each required child by id in a
 * fixed order and throws on the first one it does not find. The result holds references captured
 * at bind time and does no further lookups.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gjiazhe.wavesidebar.WaveSideBar;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.immuno.widget.ImmunoSelectedView;

/**
 * Every public view field is assigned once by bind. The root itself stays private and is reached
 * through getRoot or the container field.
 */
public final class HhImmunoListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomMenu;

  @NonNull
  public final Button finish;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImmunoSelectedView selectView;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final HhSystemToolbarLayoutBinding toolbarLayout;

  /**
   * Refers to the same object as the private root view, so callers can reach the root through a
   * public field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  private HhImmunoListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomMenu, @NonNull Button finish, @NonNull View line,
      @NonNull RecyclerView recycler, @NonNull ImmunoSelectedView selectView,
      @NonNull WaveSideBar sideBar, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull HhSystemToolbarLayoutBinding toolbarLayout, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.finish = finish;
    this.line = line;
    this.recycler = recycler;
    this.selectView = selectView;
    this.sideBar = sideBar;
    this.swipeLayout = swipeLayout;
    this.toolbarLayout = toolbarLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhImmunoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhImmunoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so the returned view is the layout root
    // and not the parent, which is what bind needs. Attaching is then done by hand. Passing true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.hh_immuno_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhImmunoListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bottom_menu;
      RelativeLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.select_view;
      ImmunoSelectedView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.side_bar;
      WaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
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
      // The included toolbar is wrapped in its own binding, whose bind can throw in the same way
      // if one of its own children is missing.
      HhSystemToolbarLayoutBinding binding_toolbarLayout = HhSystemToolbarLayoutBinding.bind(toolbarLayout);

      RelativeLayout container = (RelativeLayout) rootView;

      // The cast assumes the layout's top element is a RelativeLayout. Any other root type fails
      // here with ClassCastException.
      return new HhImmunoListLayoutBinding((RelativeLayout) rootView, bottomMenu, finish, line,
          recycler, selectView, sideBar, swipeLayout, binding_toolbarLayout, container);
    }
    // The message carries the full resource name, for example pacs.app.galmenix.com:id/finish, not
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
