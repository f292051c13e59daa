/*
 * Binds hh_broadcast_view, a LinearLayout root holding one HHMarqueeTextView with id content.
 * inflate builds the tree, and bind resolves content, throwing with the id's resource name when it
 * is absent. So the field is set whenever a binding exists.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.widget.HHMarqueeTextView;

public final class HhBroadcastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HHMarqueeTextView content;

  private HhBroadcastViewBinding(@NonNull LinearLayout rootView,
      @NonNull HHMarqueeTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhBroadcastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from the XML root and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhBroadcastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the layout root because attachToRoot is false. Attaching is then done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hh_broadcast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhBroadcastViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      // The lookup result is cast to HHMarqueeTextView on assignment, so a view of another class
      // under id content raises ClassCastException here.
      HHMarqueeTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new HhBroadcastViewBinding((LinearLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
