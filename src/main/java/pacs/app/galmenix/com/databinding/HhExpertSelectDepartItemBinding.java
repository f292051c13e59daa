/*
 * Binds the hh_expert_select_depart_item layout, a LinearLayout root wrapping one Button. The
 * inflate overloads build the view and pass it to bind, which looks up the button and either
 * returns a holder with it set or throws naming the missing id.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhExpertSelectDepartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button selectDepartItemBtn;

  private HhExpertSelectDepartItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button selectDepartItemBtn) {
    this.rootView = rootView;
    this.selectDepartItemBtn = selectDepartItemBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhExpertSelectDepartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhExpertSelectDepartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hh_expert_select_depart_item, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with attachToParent true and parent null, addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhExpertSelectDepartItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    missingId: {
      // The lookup id differs from the field name selectDepartItemBtn, so renaming the id in the
      // layout means editing this line as well.
      id = R.id.hh_select_depart_item_btn;
      Button selectDepartItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectDepartItemBtn == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new HhExpertSelectDepartItemBinding((LinearLayout) rootView, selectDepartItemBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
