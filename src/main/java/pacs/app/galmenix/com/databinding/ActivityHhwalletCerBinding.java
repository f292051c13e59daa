/*
 * Finds the child views of activity_hhwallet_cer once and keeps them as typed final fields, with
 * the LinearLayout root returned by getRoot. Both inflate methods inflate without attaching, add
 * the root to the parent only when asked, then pass it to bind. bind looks up each id in turn and
 * stops at the first one that is absent, throwing an exception that names that id. The toolbar
 * include is wrapped in its own HhSystemToolbarLayoutBinding.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

/**
 * View binding for activity_hhwallet_cer.
 */
public final class ActivityHhwalletCerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HhSystemToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityHhwalletCerBinding(@NonNull LinearLayout rootView, @NonNull HhSystemToolbarLayoutBinding toolbarLayout, @NonNull RelativeLayout contentLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHhwalletCerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHhwalletCerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps the returned view
    // as the layout root, not the parent, and bind needs the root. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_hhwallet_cer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHhwalletCerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block; the return inside it is reached only
    // when all four views are found.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      // The include is bound through its own binding class, and that binding is kept instead of
      // the raw view.
      HhSystemToolbarLayoutBinding toolbarLayout = HhSystemToolbarLayoutBinding.bind(toolbarLayoutView);

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityHhwalletCerBinding((LinearLayout) rootView, toolbarLayout, contentLayout, swipeRefreshLayout, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
