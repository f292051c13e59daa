/*
 * Holds the feedback screen's text input, send button and a nested binding for its included
 * toolbar layout. inflate creates the layout and passes its root to bind. bind finds each view by
 * id and throws on the first missing one, then wraps the toolbar's root in its own binding.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class ActivityHhfeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final Button sendButton;

  /**
   * A nested holder, so the toolbar's inner views are reached through this field rather than
   * directly.
   */
  @NonNull
  public final HhSystemToolbarLayoutBinding toolbarLayoutBinding;

  private ActivityHhfeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentEdit, @NonNull Button sendButton,
      @NonNull HhSystemToolbarLayoutBinding toolbarLayoutBinding) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.sendButton = sendButton;
    this.toolbarLayoutBinding = toolbarLayoutBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHhfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHhfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hhfeedback, parent, false);
    // attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHhfeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.send;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included layout's root is found like any other view and then handed to that layout's
      // own bind. That bind can throw for views missing inside the toolbar, even after this lookup
      // has succeeded.
      HhSystemToolbarLayoutBinding toolbarLayoutBinding = HhSystemToolbarLayoutBinding.bind(toolbarLayout);

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new ActivityHhfeedbackBinding((LinearLayout) rootView, contentEdit, sendButton,
          toolbarLayoutBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
