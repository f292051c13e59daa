/*
 * Holds the views of the bottom drawer layout, which has a LinearLayout root: a close icon, a
 * RecyclerView, a loading progress bar and a top title area. The inflate overloads produce the
 * root and pass it to bind, which checks four child ids in order and builds the instance only when
 * all exist. A missing child leads to a NullPointerException naming its id, so a layout edit that
 * removes or renames one of these views surfaces at bind time rather than later.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class BottomDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView bottomClose;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout topTitle;

  /**
   * Private so instances come only from bind, which guarantees every field is non-null.
   */
  private BottomDrawerLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView bottomClose, @NonNull RecyclerView bottomRecycler,
      @NonNull ProgressBar loading, @NonNull RelativeLayout topTitle) {
    this.rootLayout = rootLayout;
    this.bottomClose = bottomClose;
    this.bottomRecycler = bottomRecycler;
    this.loading = loading;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BottomDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the parent supplies layout params
    // while the returned view stays the layout root; the view is then added by hand.
    View root = inflater.inflate(R.layout.bottom_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDrawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.bottom_close;
      ImageView bottomClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomClose == null) {
        break missingId;
      }

      id = R.id.bottom_recycler;
      RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycler == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Last lookup; its id is topTitle, unlike the underscore style of the other three.
      id = R.id.topTitle;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root type
      // changes.
      return new BottomDrawerLayoutBinding((LinearLayout) rootView, bottomClose, bottomRecycler,
          loading, topTitle);
    }
    // getResourceName turns the numeric id into its full name; for a missing loading view the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
