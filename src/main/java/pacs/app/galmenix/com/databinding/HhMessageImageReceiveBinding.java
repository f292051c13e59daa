/*
 * Binds layout hh_message_image_receive: a RelativeLayout root, also exposed as body, with an
 * image container, a feedback icon, an avatar, the chat image, name and time TextViews, a number
 * TextView and a video icon. inflate builds the tree and passes its root to bind. bind looks up
 * the eight children in order: chat_img_layout, feedback_icon, h_avater, h_chat_image,
 * h_chat_name, h_chat_time, number, video_icon. The first missing one is named in the exception.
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

public final class HhMessageImageReceiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Holds the root view itself, so body and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final RelativeLayout chatImgLayout;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Parameters start with chatImgLayout and feedbackIcon and put body before number, unlike the
   * field order. The three ImageView parameters among them would still compile if swapped, so
   * their positions must be kept.
   */
  private HhMessageImageReceiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatImgLayout, @NonNull ImageView feedbackIcon,
      @NonNull ImageView avatar, @NonNull ImageView chatImage, @NonNull TextView chatName,
      @NonNull TextView chatTime, @NonNull RelativeLayout body, @NonNull TextView number,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.body = body;
    this.chatImgLayout = chatImgLayout;
    this.chatImage = chatImage;
    this.chatName = chatName;
    this.chatTime = chatTime;
    this.feedbackIcon = feedbackIcon;
    this.number = number;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhMessageImageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhMessageImageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it just when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hh_message_image_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhMessageImageReceiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.chat_img_layout;
      RelativeLayout chatImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatImgLayout == null) {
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

      // body is the root, so this step cannot fail; it sits between the h_chat_time and number
      // lookups.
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

      // avatar, chatImage, feedbackIcon and videoIcon share the ImageView type, so a wrong order
      // here would compile but bind the wrong views.
      return new HhMessageImageReceiveBinding((RelativeLayout) rootView, chatImgLayout, feedbackIcon,
          avatar, chatImage, chatName, chatTime, body, number, videoIcon);
    }
    // For example, if number and video_icon are both absent, the message names only number, the
    // earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
