/*
 * Binds fragment_user_home, a LinearLayout root with one required Button, dicomBtn. Inflating
 * always passes through bind, which returns the binding if the button exists under the root and
 * otherwise throws NullPointerException carrying the button's resource name.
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

public final class FragmentUserHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dicomBtn;

  private FragmentUserHomeBinding(@NonNull LinearLayout rootView, @NonNull Button dicomBtn) {
    this.rootView = rootView;
    this.dicomBtn = dicomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, so the returned View is the layout root itself, not the
    // parent; the optional addView afterwards attaches it.
    View root = inflater.inflate(R.layout.fragment_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dicom_btn;
      Button dicomBtn = ViewBindings.findChildViewById(rootView, id);
      if (dicomBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentUserHomeBinding((LinearLayout) rootView, dicomBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
