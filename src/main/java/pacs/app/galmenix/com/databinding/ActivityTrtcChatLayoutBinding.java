/*
 * Holds the views of the video call screen, rooted in a SwipeDrawer: a bottom drawer view, two
 * included layouts, send and tips widgets, three small preview containers and the main video
 * container. Both inflate overloads end in bind, which finds each required child by id in a fixed
 * order and wraps the two includes in their own bindings. Any missing id stops the search and
 * raises a NullPointerException with that id's resource name. The root is stored twice, as the
 * private root returned by getRoot and as the public drawer field.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.leaqi.drawer.SwipeDrawer;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.avchat.trtc.widget.FrameVideoContainer;
import pacs.app.galmenix.com.avchat.wiget.HHBottomDrawerView;

public final class ActivityTrtcChatLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeDrawer rootDrawer;

  @NonNull
  public final HHBottomDrawerView bottomLayout;

  /**
   * Binding of the included chatting layout, built in bind from the view with id chating_layout.
   */
  @NonNull
  public final HhTrtcChatingLayoutBinding chatingLayout;

  @NonNull
  public final Button sendMessageButton;

  @NonNull
  public final Button sendTestButton;

  @NonNull
  public final TextView tipsView;

  /**
   * Binding of the included incoming-call layout, built from the view with id incoming_layout.
   */
  @NonNull
  public final HhAvIncomingLayoutBinding incomingLayout;

  /**
   * Found by id small_size_preview_layout; the fields numbered 1 and 2 come from ids ending in _1
   * and _2.
   */
  @NonNull
  public final FrameVideoContainer smallPreviewLayout;

  @NonNull
  public final FrameVideoContainer smallPreviewLayout1;

  @NonNull
  public final FrameVideoContainer smallPreviewLayout2;

  @NonNull
  public final RelativeLayout videoContainer;

  /**
   * The same object as the root, given a public field so callers can reach the drawer directly.
   */
  @NonNull
  public final SwipeDrawer drawer;

  private ActivityTrtcChatLayoutBinding(@NonNull SwipeDrawer rootDrawer,
      @NonNull HHBottomDrawerView bottomLayout, @NonNull HhTrtcChatingLayoutBinding chatingLayout,
      @NonNull Button sendMessageButton, @NonNull Button sendTestButton, @NonNull TextView tipsView,
      @NonNull HhAvIncomingLayoutBinding incomingLayout,
      @NonNull FrameVideoContainer smallPreviewLayout,
      @NonNull FrameVideoContainer smallPreviewLayout1,
      @NonNull FrameVideoContainer smallPreviewLayout2, @NonNull RelativeLayout videoContainer,
      @NonNull SwipeDrawer drawer) {
    this.rootDrawer = rootDrawer;
    this.bottomLayout = bottomLayout;
    this.chatingLayout = chatingLayout;
    this.sendMessageButton = sendMessageButton;
    this.sendTestButton = sendTestButton;
    this.tipsView = tipsView;
    this.incomingLayout = incomingLayout;
    this.smallPreviewLayout = smallPreviewLayout;
    this.smallPreviewLayout1 = smallPreviewLayout1;
    this.smallPreviewLayout2 = smallPreviewLayout2;
    this.videoContainer = videoContainer;
    this.drawer = drawer;
  }

  @Override
  @NonNull
  public SwipeDrawer getRoot() {
    return rootDrawer;
  }

  @NonNull
  public static ActivityTrtcChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrtcChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to the parent if asked, so bind always receives the layout's
    // own root; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_trtc_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrtcChatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it holds the first missing view's id.
    missingId: {
      id = R.id.bottomLayout;
      HHBottomDrawerView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.chating_layout;
      View chatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatingLayout == null) {
        break missingId;
      }
      // Wrapped right after its view is found, so a failure inside the included layout's bind
      // happens before the later lookups run.
      HhTrtcChatingLayoutBinding binding_chatingLayout = HhTrtcChatingLayoutBinding.bind(chatingLayout);

      id = R.id.hh_send_message_btn;
      Button sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.hh_send_test;
      Button sendTestButton = ViewBindings.findChildViewById(rootView, id);
      if (sendTestButton == null) {
        break missingId;
      }

      id = R.id.hh_tips;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.incoming_layout;
      View incomingLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomingLayout == null) {
        break missingId;
      }
      // Same pattern as the chatting include: the found view is passed to the include's own bind.
      HhAvIncomingLayoutBinding binding_incomingLayout = HhAvIncomingLayoutBinding.bind(incomingLayout);

      id = R.id.small_size_preview_layout;
      FrameVideoContainer smallPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallPreviewLayout == null) {
        break missingId;
      }

      id = R.id.small_size_preview_layout_1;
      FrameVideoContainer smallPreviewLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (smallPreviewLayout1 == null) {
        break missingId;
      }

      id = R.id.small_size_preview_layout_2;
      FrameVideoContainer smallPreviewLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (smallPreviewLayout2 == null) {
        break missingId;
      }

      id = R.id.video_container;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // No lookup for the drawer, since it is the root; a root that is not a SwipeDrawer fails on
      // this cast.
      SwipeDrawer drawer = (SwipeDrawer) rootView;

      return new ActivityTrtcChatLayoutBinding((SwipeDrawer) rootView, bottomLayout,
          binding_chatingLayout, sendMessageButton, sendTestButton, tipsView,
          binding_incomingLayout, smallPreviewLayout, smallPreviewLayout1, smallPreviewLayout2,
          videoContainer, drawer);
    }
    // For example, if small_size_preview_layout_2 is absent, the two earlier preview lookups
    // succeed and the message names small_size_preview_layout_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
