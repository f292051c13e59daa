/*
 * View binding for hh_message_keyboard_funcview, holding the root LinearLayout and the
 * RecyclerView inside it. Both inflate overloads end in bind. bind looks the list up by id and
 * builds the binding, or throws if the list is absent.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

/**
 * View binding for hh_message_keyboard_funcview.
 */
public final class HhMessageKeyboardFuncviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private HhMessageKeyboardFuncviewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhMessageKeyboardFuncviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhMessageKeyboardFuncviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view handed to bind is the layout's own root and not the
    // parent; it is added to the parent by hand when asked. With attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.hh_message_keyboard_funcview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhMessageKeyboardFuncviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out while id still holds its id, so the exception names
    // the view that was not found.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new HhMessageKeyboardFuncviewBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resource name of the missing id, so a layout lacking recycler_view fails
    // here instead of later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
