/*
 * Binds the hh_dialog_auth_card_demo layout: a LinearLayout root with three required descendants,
 * a LinearLayout container, a Button with id i_known and a TextView with id title. Both inflate
 * overloads route through bind, which looks each id up in turn and, if one is missing, throws a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhDialogAuthCardDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button iKnownButton;

  @NonNull
  public final TextView titleView;

  private HhDialogAuthCardDemoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull Button iKnownButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.iKnownButton = iKnownButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhDialogAuthCardDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhDialogAuthCardDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters only; the
    // explicit addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.hh_dialog_auth_card_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhDialogAuthCardDemoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order container, i_known, title; id is reassigned before each, so on
    // a break it names the first missing view, for example title when container and i_known were
    // found.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.i_known;
      Button iKnownButton = ViewBindings.findChildViewById(rootView, id);
      if (iKnownButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new HhDialogAuthCardDemoBinding((LinearLayout) rootView, container, iKnownButton,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
