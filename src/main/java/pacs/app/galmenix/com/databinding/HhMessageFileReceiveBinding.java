/*
 * Binds layout hh_message_file_receive: a RelativeLayout root, also exposed as body. Its children
 * are an avatar ImageView under R.id.h_avater, name and time TextViews, file name and size
 * TextViews, an ImageView under R.id.icon_pdf and a RelativeLayout under R.id.pdf_container.
 * inflate creates the tree and hands its root to bind. bind looks the children up in that order
 * and returns the binding, or throws naming the first missing id.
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

public final class HhMessageFileReceiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Holds the same object as the root view.
   */
  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final TextView chatName;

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
   * Parameter order, with body placed after iconPdf, differs from the field order, so arguments
   * must be matched by position rather than by field layout.
   */
  private HhMessageFileReceiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView chatName, @NonNull TextView chatTime, @NonNull TextView fileName,
      @NonNull TextView fileSize, @NonNull ImageView iconPdf, @NonNull RelativeLayout body,
      @NonNull RelativeLayout pdfContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.body = body;
    this.chatName = chatName;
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
  public static HhMessageFileReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhMessageFileReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view goes into parent only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.hh_message_file_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhMessageFileReceiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.h_avater;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.h_chat_name;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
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

      // body is the root itself, so it cannot be missing. It is assigned between the lookups, and
      // id still holds icon_pdf's value at this point.
      RelativeLayout body = (RelativeLayout) rootView;

      id = R.id.pdf_container;
      RelativeLayout pdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfContainer == null) {
        break missingId;
      }

      // Every argument here has passed its null check; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new HhMessageFileReceiveBinding((RelativeLayout) rootView, avatar, chatName, chatTime,
          fileName, fileSize, iconPdf, body, pdfContainer);
    }
    // If both h_chat_name and h_file_size are absent, only h_chat_name is reported, since it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
