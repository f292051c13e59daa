/*
 * View binding for the permission description dialog: a LinearLayout root with four LinearLayout
 * rows (audio, location, storage, video) and a start Button. Inflating goes through bind, which
 * looks up the five children by id in a fixed order. It stops at the first missing one and throws
 * a NullPointerException carrying that id's resource name. Every field is final and set once in
 * the private constructor, so a binding built by bind holds only non-null views.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HpPermissionDesDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout permissionAudio;

  @NonNull
  public final LinearLayout permissionLocation;

  @NonNull
  public final LinearLayout permissionStorage;

  @NonNull
  public final LinearLayout permissionVideo;

  @NonNull
  public final Button startButton;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private HpPermissionDesDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout permissionAudio, @NonNull LinearLayout permissionLocation,
      @NonNull LinearLayout permissionStorage, @NonNull LinearLayout permissionVideo,
      @NonNull Button startButton) {
    this.rootView = rootView;
    this.permissionAudio = permissionAudio;
    this.permissionLocation = permissionLocation;
    this.permissionStorage = permissionStorage;
    this.permissionVideo = permissionVideo;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HpPermissionDesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HpPermissionDesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand afterwards, so the returned view is
    // always the layout root.
    View root = inflater.inflate(R.layout.hp_permission_des_dialog_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HpPermissionDesDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. When two views are missing, the error names the earlier one,
    // for example audio before location.
    missingId: {
      id = R.id.permission_audio;
      LinearLayout permissionAudio = ViewBindings.findChildViewById(rootView, id);
      if (permissionAudio == null) {
        break missingId;
      }

      id = R.id.permission_location;
      LinearLayout permissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (permissionLocation == null) {
        break missingId;
      }

      id = R.id.permission_storage;
      LinearLayout permissionStorage = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorage == null) {
        break missingId;
      }

      id = R.id.permission_video;
      LinearLayout permissionVideo = ViewBindings.findChildViewById(rootView, id);
      if (permissionVideo == null) {
        break missingId;
      }

      // The layout id is start while the field is startButton.
      id = R.id.start;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HpPermissionDesDialogLayoutBinding((LinearLayout) rootView, permissionAudio,
          permissionLocation, permissionStorage, permissionVideo, startButton);
    }
    // getResourceName gives the failing id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
