/*
 * Holds the consultation list screen as typed fields: a pop-up menu text, a RecyclerView inside a
 * SwipeRefreshLayout, a search field, a status layout, an included toolbar and the root. inflate
 * builds the tree from the layout resource and passes it to bind. bind resolves the six child ids
 * in order, then wraps the toolbar view in its own binding type. A returned instance therefore
 * exposes the toolbar's children through toolbarLayout and not as direct fields.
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

import com.xw.repo.XEditText;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.satusView.ProgressRelativeLayout;

public final class HhConsultationListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popMenu;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final XEditText search;

  @NonNull
  public final ProgressRelativeLayout status;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final HhSystemToolbarLayoutBinding toolbarLayout;

  /**
   * Holds the same object as rootView, cast to RelativeLayout, and is exposed publicly where
   * rootView is private.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private HhConsultationListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popMenu, @NonNull RecyclerView recycler, @NonNull XEditText search,
      @NonNull ProgressRelativeLayout status, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull HhSystemToolbarLayoutBinding toolbarLayout, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.popMenu = popMenu;
    this.recycler = recycler;
    this.search = search;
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
  public static HhConsultationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhConsultationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; parent only gives layout params, and the attach
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.hh_consultation_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhConsultationListLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view ends in an exception naming its resource id.
    int id;
    // Lookups run pop menu, recycler, search, status, swipe layout, toolbar, and the first null
    // sets the reported id; with all present except status, id is R.id.status at the throw.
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

      id = R.id.search;
      XEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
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
      // The toolbar is fetched as a plain View because it is wrapped by its own binding next, not
      // used directly.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This runs only after the outer lookups succeed, so any failure inside the toolbar's own
      // bind surfaces from that call and not from the missing-view path here.
      HhSystemToolbarLayoutBinding binding_toolbarLayout = HhSystemToolbarLayoutBinding.bind(toolbarLayout);

      // No lookup is made for the root layout; it is the root view itself.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new HhConsultationListLayoutBinding((RelativeLayout) rootView, popMenu, recycler,
          search, status, swipeLayout, binding_toolbarLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
