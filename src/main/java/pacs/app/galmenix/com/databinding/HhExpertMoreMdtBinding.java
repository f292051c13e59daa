/*
 * Wraps the hh_expert_more_mdt layout, whose root is itself a Button, so no child lookups are
 * needed: mdtButton and getRoot return the same object. inflate inflates unattached, optionally
 * adds the root to the parent, then bind checks for null and casts the view.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.R;

@SuppressWarnings("ALL")
public final class HhExpertMoreMdtBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button mdtButton;

  private HhExpertMoreMdtBinding(@NonNull Button rootView, @NonNull Button mdtButton) {
    this.rootView = rootView;
    this.mdtButton = mdtButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static HhExpertMoreMdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhExpertMoreMdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent afterwards so bind receives the Button itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.hh_expert_more_mdt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhExpertMoreMdtBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check is the only guard against a null view; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a Button; any other view type throws
    // ClassCastException.
    Button button = (Button) rootView;

    // The same Button serves as both rootView and mdtButton.
    return new HhExpertMoreMdtBinding((Button) rootView, button);
  }
}
