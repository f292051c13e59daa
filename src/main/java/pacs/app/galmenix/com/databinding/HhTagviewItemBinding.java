/*
 * Wraps the hh_tagview_item layout, whose root is a LinearLayout holding one required TextView.
 * Both inflate overloads end in bind. bind looks the TextView up by id under the root and then
 * either returns a binding holding the root and that child or throws, naming the missing id.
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

public final class HhTagviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagItemContain;

  private HhTagviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTagItemContain) {
    this.rootView = rootView;
    this.tvTagItemContain = tvTagItemContain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhTagviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhTagviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The explicit addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.hh_tagview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhTagviewItemBinding bind(@NonNull View rootView) {
    // A missing required child aborts with the name of its resource id.
    int id;
    missingId: {
      id = R.id.tv_tag_item_contain;
      TextView tvTagItemContain = ViewBindings.findChildViewById(rootView, id);
      if (tvTagItemContain == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new HhTagviewItemBinding((LinearLayout) rootView, tvTagItemContain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
