/*
 * Binds layout hh_message_image_send: a RelativeLayout root, also exposed as body, with ten
 * children. They are an image container, a RelativeLayout under R.id.content, error and feedback
 * icons, an avatar, the chat image, a time TextView, a ProgressBar under R.id.loading, a number
 * TextView and a video icon. inflate creates the tree and hands its root to bind. bind looks up
 * the children in alphabetical id order and throws with the first missing id's name.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhMessageImageSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * The root view itself, not a separate child.
   */
  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final RelativeLayout chatImgLayout;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView videoIcon;

  /**
   * The constructor takes twelve views, in an order that differs from the field order. Several of
   * them share the ImageView or RelativeLayout type, so misplaced arguments would compile and bind
   * the wrong views.
   */
  private HhMessageImageSendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatImgLayout, @NonNull RelativeLayout content,
      @NonNull ImageView errorIcon, @NonNull ImageView feedbackIcon, @NonNull ImageView avatar,
      @NonNull ImageView chatImage, @NonNull TextView chatTime, @NonNull ProgressBar loading,
      @NonNull RelativeLayout body, @NonNull TextView number, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.body = body;
    this.chatImgLayout = chatImgLayout;
    this.chatImage = chatImage;
    this.chatTime = chatTime;
    this.content = content;
    this.errorIcon = errorIcon;
    this.feedbackIcon = feedbackIcon;
    this.loading = loading;
    this.number = number;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhMessageImageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhMessageImageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.hh_message_image_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhMessageImageSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Ten lookups run inside this block, and each break leaves id set to the one that just failed.
    missingId: {
      id = R.id.chat_img_layout;
      RelativeLayout chatImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatImgLayout == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.feedback_icon;
      ImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.h_avater;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.h_chat_image;
      ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.h_chat_time;
      TextView chatTime = ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // body reuses the root and needs no check; it is taken after loading and before number.
      RelativeLayout body = (RelativeLayout) rootView;

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // chatImgLayout and content are both RelativeLayouts, and errorIcon, feedbackIcon, avatar,
      // chatImage and videoIcon are all ImageViews, so these positions must line up with the
      // constructor parameters.
      return new HhMessageImageSendBinding((RelativeLayout) rootView, chatImgLayout, content,
          errorIcon, feedbackIcon, avatar, chatImage, chatTime, loading, body, number, videoIcon);
    }
    // For example, a layout without R.id.loading throws with a name ending in id/loading; any
    // later missing ids are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
