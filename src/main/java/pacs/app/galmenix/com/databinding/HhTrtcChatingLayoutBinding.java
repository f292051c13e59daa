/*
 * Wraps the hh_trtc_chating_layout layout, rooted at a RelativeLayout, and exposes fifteen
 * required child views as final fields. Both inflate overloads end in bind. bind looks each child
 * up by id in a fixed order and either builds the binding through the private constructor or
 * throws on the first one absent. Callers reach the children through the public fields and the
 * root through getRoot.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhTrtcChatingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final Button bingli;

  @NonNull
  public final RelativeLayout bingliContainer;

  @NonNull
  public final TextView bingliNew;

  @NonNull
  public final RelativeLayout bottomControl;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final Button change;

  @NonNull
  public final ImageView doctorIcon;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final Button handUp;

  @NonNull
  public final FrameLayout largeSizePreviewContainer;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final LinearLayout tvAvHint;

  @NonNull
  public final TextView updateHintClick;

  @NonNull
  public final Button voice;

  /**
   * Takes the root and all fifteen children in the order the fields are declared. Only bind calls
   * it, so each argument has already been checked for null.
   */
  private HhTrtcChatingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioLayout, @NonNull Button bingli,
      @NonNull RelativeLayout bingliContainer, @NonNull TextView bingliNew,
      @NonNull RelativeLayout bottomControl, @NonNull LinearLayout center, @NonNull Button change,
      @NonNull ImageView doctorIcon, @NonNull TextView doctorName, @NonNull Button handUp,
      @NonNull FrameLayout largeSizePreviewContainer, @NonNull TextView timeLabel,
      @NonNull LinearLayout tvAvHint, @NonNull TextView updateHintClick, @NonNull Button voice) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.bingli = bingli;
    this.bingliContainer = bingliContainer;
    this.bingliNew = bingliNew;
    this.bottomControl = bottomControl;
    this.center = center;
    this.change = change;
    this.doctorIcon = doctorIcon;
    this.doctorName = doctorName;
    this.handUp = handUp;
    this.largeSizePreviewContainer = largeSizePreviewContainer;
    this.timeLabel = timeLabel;
    this.tvAvHint = tvAvHint;
    this.updateHintClick = updateHintClick;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received as its root.
    return rootView;
  }

  @NonNull
  public static HhTrtcChatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and leaves it detached, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhTrtcChatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params suited to it, but attaching is
    // left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.hh_trtc_chating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhTrtcChatingLayoutBinding bind(@NonNull View rootView) {
    // The first missing required child aborts with the name of its resource id.
    int id;
    // Each step stores the id before its lookup, so after a break id holds the one that failed and
    // the message below can name it.
    missingId: {
      id = R.id.audio_layout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.bingli;
      Button bingli = ViewBindings.findChildViewById(rootView, id);
      if (bingli == null) {
        break missingId;
      }

      id = R.id.bingli_container;
      RelativeLayout bingliContainer = ViewBindings.findChildViewById(rootView, id);
      if (bingliContainer == null) {
        break missingId;
      }

      id = R.id.bingli_new;
      TextView bingliNew = ViewBindings.findChildViewById(rootView, id);
      if (bingliNew == null) {
        break missingId;
      }

      id = R.id.bottom_control;
      RelativeLayout bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.center;
      LinearLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.change;
      Button change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.doctor_icon;
      ImageView doctorIcon = ViewBindings.findChildViewById(rootView, id);
      if (doctorIcon == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.hand_up;
      Button handUp = ViewBindings.findChildViewById(rootView, id);
      if (handUp == null) {
        break missingId;
      }

      id = R.id.large_size_preview_container;
      FrameLayout largeSizePreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (largeSizePreviewContainer == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.tv_av_hint;
      LinearLayout tvAvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAvHint == null) {
        break missingId;
      }

      id = R.id.update_hint_click;
      TextView updateHintClick = ViewBindings.findChildViewById(rootView, id);
      if (updateHintClick == null) {
        break missingId;
      }

      id = R.id.voice;
      Button voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the root to be a
      // RelativeLayout, and any other type fails with ClassCastException.
      return new HhTrtcChatingLayoutBinding((RelativeLayout) rootView, audioLayout, bingli,
          bingliContainer, bingliNew, bottomControl, center, change, doctorIcon, doctorName, handUp,
          largeSizePreviewContainer, timeLabel, tvAvHint, updateHintClick, voice);
    }
    // getResourceName returns the name in package:type/entry form, so a layout lacking the voice
    // button reports an id whose entry is voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
