/*
 * Binds hh_broker_layout: a RelativeLayout root holding an ImageView icon, a TextView name, a
 * Button phone and a nested layout under id toolbar_layout. bind looks up the first three by id,
 * then finds the toolbar_layout view and hands it to HhSystemToolbarLayoutBinding.bind. It stores
 * that nested binding rather than the view. The outer binding is built only after the nested one,
 * so a failure in either stops construction.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhBrokerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button phone;

  /**
   * This field holds the nested binding, not a View, so the toolbar's views are reached through
   * it.
   */
  @NonNull
  public final HhSystemToolbarLayoutBinding toolbarLayout;

  private HhBrokerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull Button phone,
      @NonNull HhSystemToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.phone = phone;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhBrokerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhBrokerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned for bind. An attachToParent of true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.hh_broker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhBrokerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run as icon, name, phone, toolbar_layout. With both name and phone absent, the
    // message names name.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      Button phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View because its contents are resolved by the nested bind. A null
      // here is still reported with the toolbar_layout id, like any other missing view.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind is not caught here, so it reaches the caller
      // unchanged, without this method's missing-id message.
      HhSystemToolbarLayoutBinding binding_toolbarLayout =
          HhSystemToolbarLayoutBinding.bind(toolbarLayout);

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new HhBrokerLayoutBinding((RelativeLayout) rootView, icon, name, phone,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
