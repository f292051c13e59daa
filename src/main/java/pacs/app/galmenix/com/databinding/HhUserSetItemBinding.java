/*
 * Holds typed references to four child views of the hh_user_set_item layout: an arrow image, two
 * text views and a SwitchCompat, all under a RelativeLayout root. Each inflate overload inflates
 * the layout and funnels into bind, which walks the ids in the fixed order arrow, content, name,
 * switch_view. It stops at the first one not found, so a binding is only built when all four
 * exist. getRoot returns the same RelativeLayout that bind received.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhUserSetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwitchCompat switchView;

  private HhUserSetItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView content, @NonNull TextView name, @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.content = content;
    this.name = name;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhUserSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhUserSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it; attaching is done by hand
    // afterwards, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.hh_user_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhUserSetItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to the one shared error path below with id
    // still set to the failing lookup.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.switch_view;
      // findChildViewById is generic, so the declared type decides the cast: a view of another
      // class under switch_view throws ClassCastException here rather than reaching the null
      // check.
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new HhUserSetItemBinding((RelativeLayout) rootView, arrow, content, name, switchView);
    }
    // Only the first missing id is reported; if both content and name are absent, the message
    // names content because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
