/*
 * Holds typed references to the views of the hh_av_chating_layout layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up thirteen child views by id and hands them, with the root, to the private
 * constructor. The binding keeps no state beyond these final references. It is only built once
 * every listed view was found, so callers can use any field without a null check.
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
import pacs.app.galmenix.com.avchat.wiget.HHAvConsulationInfoView;

public final class HhAvChatingLayoutBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the given view to RelativeLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final RelativeLayout bottomControl;

  @NonNull
  public final LinearLayout center;

  /**
   * Bound from the view with id change; the field name differs from the id, so search the layout
   * by id when editing it.
   */
  @NonNull
  public final Button changeButton;

  @NonNull
  public final HHAvConsulationInfoView consulationDetail;

  @NonNull
  public final ImageView doctorIcon;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final Button handUp;

  @NonNull
  public final LinearLayout largeSizePreview;

  @NonNull
  public final LinearLayout smallSizePreview;

  @NonNull
  public final FrameLayout smallSizePreviewLayout;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final Button voice;

  private HhAvChatingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioLayout, @NonNull RelativeLayout bottomControl,
      @NonNull LinearLayout center, @NonNull Button changeButton,
      @NonNull HHAvConsulationInfoView consulationDetail, @NonNull ImageView doctorIcon,
      @NonNull TextView doctorName, @NonNull Button handUp, @NonNull LinearLayout largeSizePreview,
      @NonNull LinearLayout smallSizePreview, @NonNull FrameLayout smallSizePreviewLayout,
      @NonNull TextView timeLabel, @NonNull Button voice) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.bottomControl = bottomControl;
    this.center = center;
    this.changeButton = changeButton;
    this.consulationDetail = consulationDetail;
    this.doctorIcon = doctorIcon;
    this.doctorName = doctorName;
    this.handUp = handUp;
    this.largeSizePreview = largeSizePreview;
    this.smallSizePreview = smallSizePreview;
    this.smallSizePreviewLayout = smallSizePreviewLayout;
    this.timeLabel = timeLabel;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhAvChatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and nothing is attached; the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhAvChatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params of the parent's type.
    // attachToRoot stays false so the call returns the layout's own root rather than the parent,
    // which is what bind needs. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.hh_av_chating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhAvChatingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, and the checks run in constructor-argument order.
    // For example, if doctor_icon and voice are both absent, id still holds doctor_icon when the
    // block is left, so the message names the earlier one.
    missingId: {
      id = R.id.audio_layout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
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
      Button changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.consulation_detail;
      HHAvConsulationInfoView consulationDetail = ViewBindings.findChildViewById(rootView, id);
      if (consulationDetail == null) {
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

      id = R.id.large_size_preview;
      LinearLayout largeSizePreview = ViewBindings.findChildViewById(rootView, id);
      if (largeSizePreview == null) {
        break missingId;
      }

      id = R.id.small_size_preview;
      LinearLayout smallSizePreview = ViewBindings.findChildViewById(rootView, id);
      if (smallSizePreview == null) {
        break missingId;
      }

      id = R.id.small_size_preview_layout;
      FrameLayout smallSizePreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallSizePreviewLayout == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.voice;
      Button voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new HhAvChatingLayoutBinding((RelativeLayout) rootView, audioLayout, bottomControl,
          center, changeButton, consulationDetail, doctorIcon, doctorName, handUp, largeSizePreview,
          smallSizePreview, smallSizePreviewLayout, timeLabel, voice);
    }
    // getResourceName yields the full package:type/entry name for the id. The local String shares
    // its name with the label without clashing, because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time as a NullPointerException carrying the id's name,
    // rather than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
