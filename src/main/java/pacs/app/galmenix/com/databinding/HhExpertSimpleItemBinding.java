/*
 * Exposes the hh_expert_simple_item layout: a RelativeLayout root holding seven children. They
 * include the app's own HHBoldTextView, HHPriceView and HHExpertTypeView widgets alongside stock
 * TextViews, an ImageView and a nested RelativeLayout. inflate builds the tree and defers to bind,
 * which resolves every child in a fixed order and builds the holder only when all seven are found.
 * A missing child stops bind with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.view.HHExpertTypeView;
import pacs.app.galmenix.com.expert.list.view.HHPriceView;
import pacs.app.galmenix.com.uikit.widget.textView.HHBoldTextView;

public final class HhExpertSimpleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final HHBoldTextView name;

  @NonNull
  public final HHPriceView priceView;

  @NonNull
  public final TextView title;

  @NonNull
  public final HHExpertTypeView type;

  /**
   * Private, so every instance comes from bind with all seven views already checked for null.
   */
  private HhExpertSimpleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView hospital,
      @NonNull ImageView icon, @NonNull RelativeLayout iconLayout, @NonNull HHBoldTextView name,
      @NonNull HHPriceView priceView, @NonNull TextView title, @NonNull HHExpertTypeView type) {
    this.rootView = rootView;
    this.hospital = hospital;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.name = name;
    this.priceView = priceView;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhExpertSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhExpertSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hh_expert_simple_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhExpertSimpleItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    missingId: {
      // With several children missing, only the first in this order is reported; a layout lacking
      // both icon and type reports icon.
      id = R.id.hospital;
      TextView hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.name;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException rather than breaking out.
      HHBoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price_view;
      HHPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      HHExpertTypeView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new HhExpertSimpleItemBinding((RelativeLayout) rootView, hospital, icon, iconLayout,
          name, priceView, title, type);
    }
    // Reached only by a break; id then still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
