/*
 * Wraps hh_search_empty_layout, whose single required child is a TextView for the message. With
 * only one lookup, bind checks it inline and throws at once instead of using a labeled block.
 * inflate builds the tree and returns the result of bind.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhSearchEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is found under the ID text, not under a name that matches the field.
   */
  @NonNull
  public final TextView messageText;

  private HhSearchEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhSearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhSearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hh_search_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhSearchEmptyLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.text;
    TextView messageText = ViewBindings.findChildViewById(rootView, id);
    if (messageText == null) {
      // Turns the numeric ID into its resource name so the message shows the layout ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout, or this cast throws.
    return new HhSearchEmptyLayoutBinding((RelativeLayout) rootView, messageText);
  }
}
