/*
 * Binds layout hh_message_file_send: a RelativeLayout root, also exposed as body. Its children are
 * an avatar ImageView under R.id.h_avater, a time TextView, file name and size TextViews, an
 * ImageView under R.id.icon_pdf and a RelativeLayout under R.id.pdf_container. Unlike the receive
 * layout, it has no name view. inflate creates the tree and passes its root to bind, which checks
 * the children in that order.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhMessageFileSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * The same object as the root view, not a child found by id.
   */
  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView iconPdf;

  @NonNull
  public final RelativeLayout pdfContainer;

  /**
   * body comes after iconPdf in the parameters, unlike in the field list; arguments must follow
   * the parameter order.
   */
  private HhMessageFileSendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView chatTime, @NonNull TextView fileName, @NonNull TextView fileSize,
      @NonNull ImageView iconPdf, @NonNull RelativeLayout body,
      @NonNull RelativeLayout pdfContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.body = body;
    this.chatTime = chatTime;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.iconPdf = iconPdf;
    this.pdfContainer = pdfContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhMessageFileSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhMessageFileSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so the view joins parent only on request; parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.hh_message_file_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhMessageFileSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.h_avater;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.h_chat_time;
      TextView chatTime = ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.h_file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.h_file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.icon_pdf;
      ImageView iconPdf = ViewBindings.findChildViewById(rootView, id);
      if (iconPdf == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no lookup and no null check.
      RelativeLayout body = (RelativeLayout) rootView;

      id = R.id.pdf_container;
      RelativeLayout pdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfContainer == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters, not the field declarations.
      return new HhMessageFileSendBinding((RelativeLayout) rootView, avatar, chatTime,
          fileName, fileSize, iconPdf, body, pdfContainer);
    }
    // For example, a layout whose h_file_name is missing throws with a name ending in
    // id/h_file_name, whatever follows it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
