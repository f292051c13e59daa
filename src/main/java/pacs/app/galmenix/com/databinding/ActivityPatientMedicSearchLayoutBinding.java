/*
 * Binds activity_patient_medic_search_layout: the search box, the status layout, the swipe-refresh
 * layout, the recycler, their content container and the included toolbar, all under a LinearLayout
 * root. inflate inflates detached, adds the root to the parent only when asked, and passes it to
 * bind. bind looks up six ids in a fixed order and builds the binding only if every one is found.
 * Otherwise it throws, naming the first missing id.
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

import com.xw.repo.XEditText;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.satusView.ProgressRelativeLayout;

/**
 * View binding of activity_patient_medic_search_layout: the search box above the list screen's
 * views (state layout, swipe layout, recycler).
 */
public final class ActivityPatientMedicSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final XEditText search;

  @NonNull
  public final ProgressRelativeLayout status;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The toolbar include is reached through its own binding, not as a plain view.
   */
  @NonNull
  public final HhSystemToolbarLayoutBinding toolbarLayout;

  private ActivityPatientMedicSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull RecyclerView recycler,
      @NonNull XEditText search, @NonNull ProgressRelativeLayout status,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull HhSystemToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recycler = recycler;
    this.search = search;
    this.status = status;
    this.swipeLayout = swipeLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientMedicSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientMedicSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root; addView then attaches it, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patient_medic_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientMedicSearchLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // The checks run in the order content_view, recycler, search, status, swipeLayout,
      // toolbar_layout. If both search and status are absent, the error names search.
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      // findChildViewById returns the view cast to the target type, so a view of another class
      // under this id fails with ClassCastException.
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
      // The include's view is passed to its own bind only after it is found, so a missing include
      // fails here with its own id.
      HhSystemToolbarLayoutBinding binding_toolbarLayout = HhSystemToolbarLayoutBinding.bind(toolbarLayout);

      // The root cast requires the layout root to be a LinearLayout.
      return new ActivityPatientMedicSearchLayoutBinding((LinearLayout) rootView, contentView,
          recycler, search, status, swipeLayout, binding_toolbarLayout);
    }
    // Converts the int id to its resource name; for example, a lookup that fails on
    // R.id.swipeLayout reports a name ending in id/swipeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
