/*
 * Binds the inner expert list item: from a LinearLayout root it finds a content container and two
 * text views by id. The inflate overloads create the hierarchy unattached and hand its root to
 * bind. bind resolves the ids in a fixed order, fails on the first missing one with its resource
 * name, and otherwise returns an object holding the views as final fields.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

/**
 * Fields are fixed at bind time. descriptionView comes from the id des, and nameView from name.
 */
public final class HhInnerExpertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView nameView;

  private HhInnerExpertItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView descriptionView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descriptionView = descriptionView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhInnerExpertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhInnerExpertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching, so that bind receives the item root. It is added to
    // the parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hh_inner_expert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhInnerExpertItemBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The description text uses the short id des, so a layout edit must keep that id for bind to
      // succeed.
      id = R.id.des;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The cast requires the item's root to be a LinearLayout. Any other root type throws here.
      return new HhInnerExpertItemBinding((LinearLayout) rootView, contentLayout, descriptionView,
          nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
