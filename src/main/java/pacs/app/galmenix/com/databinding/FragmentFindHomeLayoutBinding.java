/*
 * Wraps the fragment_find_home_layout view tree, a RelativeLayout root, in typed references to its
 * list, status view, swipe-to-refresh container and an included toolbar. inflate creates the tree
 * and defers to bind, which checks four required children in a fixed order and throws on the first
 * one absent. The toolbar view is then wrapped in its own HhSystemToolbarLayoutBinding, so its
 * inner views are reached through toolbarLayout.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.satusView.ProgressRelativeLayout;

public final class FragmentFindHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressRelativeLayout statusView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final HhSystemToolbarLayoutBinding toolbarLayout;

  /**
   * Same object as the root returned by getRoot, exposed as a named field as well.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  private FragmentFindHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ProgressRelativeLayout statusView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull HhSystemToolbarLayoutBinding toolbarLayout,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.swipeLayout = swipeLayout;
    this.toolbarLayout = toolbarLayout;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand makes inflate return the
    // layout's own root rather than the parent, which bind needs in order to cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_find_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order recycler, status, swipeLayout, toolbar_layout, and id is
    // overwritten just before each lookup; if both status and swipeLayout are absent, for example,
    // the exception names status.
    missingId: {
      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status;
      ProgressRelativeLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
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
      // This runs only after the presence check, so the included layout's binding always receives
      // a non-null view.
      HhSystemToolbarLayoutBinding binding_toolbarLayout = HhSystemToolbarLayoutBinding.bind(toolbarLayout);

      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new FragmentFindHomeLayoutBinding((RelativeLayout) rootView, recyclerView, statusView,
          swipeLayout, binding_toolbarLayout, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
