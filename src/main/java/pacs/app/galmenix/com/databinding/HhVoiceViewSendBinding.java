/*
 * Holds typed references to six views of the hh_voice_view_send layout under a LinearLayout root:
 * an error image, a voice icon, a duration text, an info container, a loading progress bar and a
 * voice container. The inflate overloads inflate that layout and pass the root to bind, which
 * resolves the same ids in the same order as the receive binding. It throws on the first id it
 * cannot find, so every field of a returned binding is non-null. voiceIcon and voiceTime are read
 * from h_chat_voice_icon and h_voice_time.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhVoiceViewSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView error;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView voiceTime;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ProgressBar loadingVoice;

  @NonNull
  public final RelativeLayout voiceLayout;

  private HhVoiceViewSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView error,
      @NonNull ImageView voiceIcon, @NonNull TextView voiceTime,
      @NonNull LinearLayout infoLayout, @NonNull ProgressBar loadingVoice,
      @NonNull RelativeLayout voiceLayout) {
    this.rootView = rootView;
    this.error = error;
    this.voiceIcon = voiceIcon;
    this.voiceTime = voiceTime;
    this.infoLayout = infoLayout;
    this.loadingVoice = loadingVoice;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhVoiceViewSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhVoiceViewSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; the view is
    // added only if attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.hh_voice_view_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhVoiceViewSendBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Breaking out of this block skips construction and falls through to the error path, with id
    // holding the lookup that came back null.
    missingId: {
      id = R.id.error;
      ImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The field voiceIcon is bound from the id h_chat_voice_icon, and voiceTime below from
      // h_voice_time.
      id = R.id.h_chat_voice_icon;
      ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.h_voice_time;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      id = R.id.info_layout;
      // The declared type fixes the cast inside the generic lookup, so info_layout must be a
      // LinearLayout and voice_layout a RelativeLayout.
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.loading_voice;
      ProgressBar loadingVoice = ViewBindings.findChildViewById(rootView, id);
      if (loadingVoice == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all six children were found.
      return new HhVoiceViewSendBinding((LinearLayout) rootView, error, voiceIcon, voiceTime,
          infoLayout, loadingVoice, voiceLayout);
    }
    // The message names only the first missing view in lookup order, even if later ones are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
