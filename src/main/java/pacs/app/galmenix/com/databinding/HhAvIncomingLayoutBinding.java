/*
 * Holds typed references to the nine child views of hh_av_incoming_layout beneath its
 * RelativeLayout root. Inflation always ends in bind, which resolves each id in turn and
 * constructs the binding only when all nine are present. Otherwise it throws, naming the first id
 * it could not find. Four fields are named differently from their ids: doctorIcon, doctorName,
 * defaultPreviewIcon and waitCallInfoLayout map to ids that begin with hh_, so edit the layout by
 * id, not by field name.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.avchat.wiget.HHAvCallProfileView;

public final class HhAvIncomingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final RelativeLayout callingBottom;

  @NonNull
  public final Button cancel;

  /**
   * Found by id header_info and typed as HHAvCallProfileView. The lookup result is cast on
   * assignment, so a view of another class under that id raises ClassCastException in bind.
   */
  @NonNull
  public final HHAvCallProfileView headerInfo;

  @NonNull
  public final ImageView doctorIcon;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView defaultPreviewIcon;

  @NonNull
  public final LinearLayout waitCallInfoLayout;

  @NonNull
  public final Button refuse;

  private HhAvIncomingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button accept,
      @NonNull RelativeLayout callingBottom, @NonNull Button cancel,
      @NonNull HHAvCallProfileView headerInfo, @NonNull ImageView doctorIcon,
      @NonNull TextView doctorName, @NonNull ImageView defaultPreviewIcon,
      @NonNull LinearLayout waitCallInfoLayout, @NonNull Button refuse) {
    this.rootView = rootView;
    this.accept = accept;
    this.callingBottom = callingBottom;
    this.cancel = cancel;
    this.headerInfo = headerInfo;
    this.doctorIcon = doctorIcon;
    this.doctorName = doctorName;
    this.defaultPreviewIcon = defaultPreviewIcon;
    this.waitCallInfoLayout = waitCallInfoLayout;
    this.refuse = refuse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhAvIncomingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params and nothing is
    // attached; the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhAvIncomingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root, not parent. An
    // attachToParent of true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.hh_av_incoming_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhAvIncomingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tested in the same order as the constructor arguments. If, say, only
    // hh_call_doctor_name is absent, the block is left with id holding it, after accept through
    // hh_call_doctor_icon were already found.
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.calling_bottom;
      RelativeLayout callingBottom = ViewBindings.findChildViewById(rootView, id);
      if (callingBottom == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.header_info;
      HHAvCallProfileView headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.hh_call_doctor_icon;
      ImageView doctorIcon = ViewBindings.findChildViewById(rootView, id);
      if (doctorIcon == null) {
        break missingId;
      }

      id = R.id.hh_call_doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.hh_default_preview_icon;
      ImageView defaultPreviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (defaultPreviewIcon == null) {
        break missingId;
      }

      id = R.id.hh_wait_call_info_layout;
      LinearLayout waitCallInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitCallInfoLayout == null) {
        break missingId;
      }

      id = R.id.refuse;
      Button refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      // All nine lookups succeeded here; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new HhAvIncomingLayoutBinding((RelativeLayout) rootView, accept, callingBottom, cancel,
          headerInfo, doctorIcon, doctorName, defaultPreviewIcon, waitCallInfoLayout, refuse);
    }
    // The message carries the resource name of the first missing id, so the failing view can be
    // found in the layout file directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
