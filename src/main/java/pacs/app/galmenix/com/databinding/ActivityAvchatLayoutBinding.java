/*
 * Holds typed references to the views of activity_avchat_layout: a RelativeLayout root and nested
 * bindings for its chatting and incoming sub-layouts. inflate builds the views and then calls
 * bind. bind looks up each required child by id and throws NullPointerException naming the first
 * id it cannot find.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class ActivityAvchatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HhAvChatingLayoutBinding chatingLayout;

  @NonNull
  public final HhAvIncomingLayoutBinding incomingLayout;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityAvchatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HhAvChatingLayoutBinding chatingLayout,
      @NonNull HhAvIncomingLayoutBinding incomingLayout) {
    this.rootView = rootView;
    this.chatingLayout = chatingLayout;
    this.incomingLayout = incomingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvchatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not applied, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvchatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned binding always wraps
    // the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_avchat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvchatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the view that
    // failed, and the code after the block runs only on failure.
    missingId: {
      id = R.id.chating_layout;
      View chatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatingLayout == null) {
        break missingId;
      }
      HhAvChatingLayoutBinding binding_chatingLayout = HhAvChatingLayoutBinding.bind(chatingLayout);

      id = R.id.incoming_layout;
      View incomingLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomingLayout == null) {
        break missingId;
      }
      HhAvIncomingLayoutBinding binding_incomingLayout = HhAvIncomingLayoutBinding.bind(incomingLayout);

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new ActivityAvchatLayoutBinding((RelativeLayout) rootView, binding_chatingLayout,
          binding_incomingLayout);
    }
    // getResourceName gives the full name of the id, such as package:id/incoming_layout, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
