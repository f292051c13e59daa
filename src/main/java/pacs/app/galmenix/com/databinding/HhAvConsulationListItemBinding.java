/*
 * Wraps the hh_av_consulation_list_item layout, a LinearLayout root holding one TextView with id
 * name, as a typed binding. inflate builds the tree and passes it to bind, which fails fast if the
 * text view is absent. As a result, name is never null on a built binding.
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

public final class HhAvConsulationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private HhAvConsulationListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhAvConsulationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhAvConsulationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout params, and receives the layout root
    // itself. Attaching, when asked, is a separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hh_av_consulation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhAvConsulationListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other type raises
      // ClassCastException.
      return new HhAvConsulationListItemBinding((LinearLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is checked, so when this line is reached the message always names name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
