/*
 * Holds references into frame_video_container_layout, a FrameLayout root containing a video
 * preview FrameLayout and an audio panel with a name, a photo and a speaking indicator. inflate
 * builds the tree and hands it to bind. bind checks five children by id in a fixed order and
 * throws on the first absent one. It then builds the binding with the root stored twice, once as
 * rootView for getRoot and once as the public rootFrame.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class FrameVideoContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatAudioName;

  @NonNull
  public final ImageView chatAudioPhoto;

  @NonNull
  public final LinearLayout frameAudio;

  @NonNull
  public final ImageView hhIvSpeaking;

  @NonNull
  public final FrameLayout hhVideoPreview;

  /**
   * Refers to the same FrameLayout instance as rootView; it needs no lookup because it is the
   * root.
   */
  @NonNull
  public final FrameLayout rootFrame;

  private FrameVideoContainerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chatAudioName, @NonNull ImageView chatAudioPhoto,
      @NonNull LinearLayout frameAudio, @NonNull ImageView hhIvSpeaking,
      @NonNull FrameLayout hhVideoPreview, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.chatAudioName = chatAudioName;
    this.chatAudioPhoto = chatAudioPhoto;
    this.frameAudio = frameAudio;
    this.hhIvSpeaking = hhIvSpeaking;
    this.hhVideoPreview = hhVideoPreview;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameVideoContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameVideoContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView, so inflate returns the layout's FrameLayout
    // root, which bind requires.
    View root = inflater.inflate(R.layout.frame_video_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameVideoContainerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If chat_audio_name is found but chat_audio_photo is not, id is R.id.chat_audio_photo when
    // the block is left, that is the name reported, and the later ids are never tried.
    missingId: {
      id = R.id.chat_audio_name;
      TextView chatAudioName = ViewBindings.findChildViewById(rootView, id);
      if (chatAudioName == null) {
        break missingId;
      }

      id = R.id.chat_audio_photo;
      ImageView chatAudioPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chatAudioPhoto == null) {
        break missingId;
      }

      id = R.id.frame_audio;
      LinearLayout frameAudio = ViewBindings.findChildViewById(rootView, id);
      if (frameAudio == null) {
        break missingId;
      }

      id = R.id.hh_iv_speaking;
      ImageView hhIvSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (hhIvSpeaking == null) {
        break missingId;
      }

      id = R.id.hh_video_preview;
      FrameLayout hhVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (hhVideoPreview == null) {
        break missingId;
      }

      // No presence check is needed because the root cannot be absent; the cast fails with
      // ClassCastException if the view was not inflated from a FrameLayout root.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new FrameVideoContainerLayoutBinding((FrameLayout) rootView, chatAudioName,
          chatAudioPhoto, frameAudio, hhIvSpeaking, hhVideoPreview, rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
