/*
 * Covers the hh_expert_select_direction_item layout: a LinearLayout root around a single Button.
 * Inflating and binding an existing view both pass through bind, which returns a fully set holder
 * or throws with the missing child's resource name.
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

public final class HhExpertSelectDirectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button selectDirectionItemBtn;

  private HhExpertSelectDirectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button selectDirectionItemBtn) {
    this.rootView = rootView;
    this.selectDirectionItemBtn = selectDirectionItemBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhExpertSelectDirectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhExpertSelectDirectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hh_expert_select_direction_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhExpertSelectDirectionItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    missingId: {
      // The id is spelled hh_select_direciton_item_btn and differs from the field name, so it must
      // match the layout exactly as written; a mismatch makes the lookup return null and bind
      // throw.
      id = R.id.hh_select_direciton_item_btn;
      Button selectDirectionItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectDirectionItemBtn == null) {
        break missingId;
      }

      // Casting assumes the bound root is a LinearLayout; any other type throws
      // ClassCastException.
      return new HhExpertSelectDirectionItemBinding((LinearLayout) rootView, selectDirectionItemBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
