/*
 * Holds the views of the protocol confirmation dialog layout under a LinearLayout root: agree and
 * not-agree buttons, a container, a content text and a title. Inflating goes through bind, which
 * searches for the five child ids in the order agree, container, content, not_agree, title. All
 * five must be present for an instance to be built; the first one absent aborts with a
 * NullPointerException carrying its name. Callers attach listeners and text to the public fields
 * after inflating.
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

public final class DialogConfirmProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Found under id agree; the field name adds Button to the id.
   */
  @NonNull
  public final Button agreeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  /**
   * Found under id not_agree.
   */
  @NonNull
  public final Button notAgreeButton;

  @NonNull
  public final TextView title;

  /**
   * Private so every instance passes through bind's checks and holds no null view.
   */
  private DialogConfirmProtocolBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button agreeButton, @NonNull LinearLayout container, @NonNull TextView content,
      @NonNull Button notAgreeButton, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.agreeButton = agreeButton;
    this.container = container;
    this.content = content;
    this.notAgreeButton = notAgreeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogConfirmProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added manually when attachToParent is true; passing true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_confirm_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmProtocolBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break carries out exactly the id that failed.
    missingId: {
      id = R.id.agree;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.not_agree;
      Button notAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (notAgreeButton == null) {
        break missingId;
      }

      // Looked up last, so a missing title is reported only after the other four were found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root other than LinearLayout fails here.
      return new DialogConfirmProtocolBinding((LinearLayout) rootView, agreeButton, container,
          content, notAgreeButton, title);
    }
    // For example, a layout without not_agree stops after three successful lookups and reports
    // not_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
