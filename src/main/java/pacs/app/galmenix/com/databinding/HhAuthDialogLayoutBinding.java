/*
 * Binds hh_auth_dialog_layout, a LinearLayout with a message TextView and apply and refuse
 * Buttons, into final fields. inflate creates the views and delegates to bind, which resolves the
 * three children by id and constructs the binding only when all are present; otherwise it throws
 * NullPointerException naming the missing id.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhAuthDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button refuseButton;

  @NonNull
  public final TextView textContent;

  private HhAuthDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button applyButton,
      @NonNull Button refuseButton, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.refuseButton = refuseButton;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhAuthDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhAuthDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given and attachToParent is true, the root is added as the parent's last
    // child; without a parent, only the one-argument inflate or attachToParent set to false will
    // work.
    View root = inflater.inflate(R.layout.hh_auth_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhAuthDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the layout ids: applyButton comes from R.id.apply and refuseButton
      // from R.id.refuse, and the exception message uses the id name, not the field name.
      id = R.id.apply;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.refuse;
      Button refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new HhAuthDialogLayoutBinding((LinearLayout) rootView, applyButton, refuseButton,
          textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
