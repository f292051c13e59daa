/*
 * Wraps hh_search_bar_view, a RelativeLayout holding an XEditText for the query and a search
 * button. inflate creates the tree, and bind looks up both children by ID before building the
 * holder. If either one is missing, bind throws an exception naming its ID.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xw.repo.XEditText;

import pacs.app.galmenix.com.R;

public final class HhSearchBarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  /**
   * This field is looked up under the ID hh_search_edit, so its name differs from the layout ID.
   */
  @NonNull
  public final XEditText searchEdit;

  /**
   * This field is looked up under the ID search_btn.
   */
  @NonNull
  public final Button searchButton;

  private HhSearchBarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull XEditText searchEdit,
      @NonNull Button searchButton) {
    this.rootView = rootView;
    this.container = container;
    this.searchEdit = searchEdit;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhSearchBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhSearchBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hh_search_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhSearchBarViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; if the edit field is missing, the message names hh_search_edit
    // and the button is never searched for.
    missingId: {
      id = R.id.hh_search_edit;
      XEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // container and the root are the same view; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      return new HhSearchBarViewBinding((RelativeLayout) rootView, container, searchEdit,
          searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
