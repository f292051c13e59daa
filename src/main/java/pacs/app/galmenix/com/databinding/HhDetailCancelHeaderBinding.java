/*
 * Wraps the hh_detail_cancel_header layout, whose root is a LinearLayout with no child views
 * bound, so the binding exposes only getRoot. Both inflate overloads call bind, which rejects a
 * null root with a NullPointerException whose message is rootView.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.R;

public final class HhDetailCancelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HhDetailCancelHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhDetailCancelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhDetailCancelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout parameters; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.hh_detail_cancel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhDetailCancelHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails this cast with ClassCastException.
    return new HhDetailCancelHeaderBinding((LinearLayout) rootView);
  }
}
