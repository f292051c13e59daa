/*
 * Holds typed references to the views of activity_consultation_search: a pop-up menu label, a
 * search field, a recycler inside a swipe refresh layout, a status layout, a nested toolbar
 * binding and a content RelativeLayout. inflate builds the views and then calls bind. bind
 * resolves every view by id, and instances exist only once all seven lookups have succeeded. A
 * missing child causes NullPointerException with that child's resource name instead of a partly
 * filled binding.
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

public final class ActivityConsultationSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and non-null once the binding exists, so callers can use the fields
   * without null checks.
   */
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

  /**
   * This is a nested binding rather than a View, so the toolbar's own views are reached through
   * its fields.
   */
  @NonNull
  public final HhSystemToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final RelativeLayout view;

  private ActivityConsultationSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popMenu, @NonNull RecyclerView recycler, @NonNull XEditText search,
      @NonNull ProgressRelativeLayout status, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull HhSystemToolbarLayoutBinding toolbarLayout, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.popMenu = popMenu;
    this.recycler = recycler;
    this.search = search;
    this.status = status;
    this.swipeLayout = swipeLayout;
    this.toolbarLayout = toolbarLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout parameters from the file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when asked, so the returned binding
    // always wraps the layout's root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_consultation_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that fails decides the error. For example, if
    // both search and status are absent, the message names search, because it is checked first.
    missingId: {
      id = R.id.pop_menu;
      // findChildViewById is generic, so a view of a different type under this id fails with
      // ClassCastException at this assignment, not later.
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
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar sub-layout is bound as soon as it is found, before the remaining lookups run.
      HhSystemToolbarLayoutBinding binding_toolbarLayout = HhSystemToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.view;
      RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top-level element must be of that
      // type.
      return new ActivityConsultationSearchBinding((RelativeLayout) rootView, popMenu, recycler,
          search, status, swipeLayout, binding_toolbarLayout, view);
    }
    // This line is reached only through a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
