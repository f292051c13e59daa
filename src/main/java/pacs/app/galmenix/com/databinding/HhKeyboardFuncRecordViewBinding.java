/*
 * Binds the views of layout hh_keyboard_func_record_view, a RelativeLayout root holding an
 * ImageView found under R.id.start and a LinearLayout under R.id.start_layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up both children and
 * returns the binding, or throws naming the first id it could not find. bind can also be called on
 * a view inflated elsewhere.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhKeyboardFuncRecordViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  private HhKeyboardFuncRecordViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView start, @NonNull LinearLayout startLayout) {
    this.rootView = rootView;
    this.start = start;
    this.startLayout = startLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhKeyboardFuncRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhKeyboardFuncRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is told not to attach, so the view is
    // added at most once, by the step below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hh_keyboard_func_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhKeyboardFuncRecordViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed and throws ClassCastException if the root is
      // not a RelativeLayout.
      return new HhKeyboardFuncRecordViewBinding((RelativeLayout) rootView, start, startLayout);
    }
    // getResourceName gives the id's full name in the form package:type/entry, so a layout without
    // the start view yields a message ending in id/start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
