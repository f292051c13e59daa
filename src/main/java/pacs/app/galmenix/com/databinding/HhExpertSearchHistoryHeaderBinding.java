/*
 * Gives typed access to the hh_expert_search_history_header layout: its RelativeLayout root and
 * the deleteHistory Button. Both inflate overloads lead into bind, which looks up the required
 * child and throws before building the holder if it is absent. As a result, a holder never carries
 * a null field.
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

import pacs.app.galmenix.com.R;

public final class HhExpertSearchHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button deleteHistory;

  private HhExpertSearchHistoryHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button deleteHistory) {
    this.rootView = rootView;
    this.deleteHistory = deleteHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhExpertSearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhExpertSearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can derive layout params for the root; attaching
    // is done separately, so the root is added only when asked.
    View root = inflater.inflate(R.layout.hh_expert_search_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhExpertSearchHistoryHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.delete_history;
      Button deleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (deleteHistory == null) {
        break missingId;
      }

      // Casting assumes the view handed to bind is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new HhExpertSearchHistoryHeaderBinding((RelativeLayout) rootView, deleteHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
