/*
 * Binds the views of layout hh_keyboard_funcview_item, whose root is an HHSquareLayout holding an
 * ImageView under R.id.icon and a TextView under R.id.title. inflate creates the tree and passes
 * its root to bind. bind checks icon first and title second, and builds the binding only when both
 * exist.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.widget.HHSquareLayout;

public final class HhKeyboardFuncviewItemBinding implements ViewBinding {
  @NonNull
  private final HHSquareLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private HhKeyboardFuncviewItemBinding(@NonNull HHSquareLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public HHSquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhKeyboardFuncviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhKeyboardFuncviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params, and the view is added
    // only on request; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.hh_keyboard_funcview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhKeyboardFuncviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be an HHSquareLayout, or this cast throws ClassCastException.
      return new HhKeyboardFuncviewItemBinding((HHSquareLayout) rootView, icon, title);
    }
    // If both children are missing, only icon is named, because the lookups stop at the first
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
