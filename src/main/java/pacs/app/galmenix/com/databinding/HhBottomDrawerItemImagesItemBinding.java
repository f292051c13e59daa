/*
 * Binds hh_bottom_drawer_item_images_item, a QMUIFrameLayout root holding a TextView hint and two
 * QMUIRadiusImageView children, image and videoIcon. bind resolves the three ids in that order and
 * builds the binding only if all are found. Otherwise it throws with the resource name of the
 * first missing one. The two image fields share a type, so only their ids, image and video_icon,
 * tell them apart in the layout.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import pacs.app.galmenix.com.R;

public final class HhBottomDrawerItemImagesItemBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final QMUIRadiusImageView image;

  @NonNull
  public final QMUIRadiusImageView videoIcon;

  private HhBottomDrawerItemImagesItemBinding(@NonNull QMUIFrameLayout rootView,
      @NonNull TextView hint, @NonNull QMUIRadiusImageView image,
      @NonNull QMUIRadiusImageView videoIcon) {
    this.rootView = rootView;
    this.hint = hint;
    this.image = image;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhBottomDrawerItemImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhBottomDrawerItemImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot stays false. An attachToParent of
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.hh_bottom_drawer_item_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhBottomDrawerItemImagesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both image and video_icon are missing, id still holds image when the block is left, so
    // the message names image, not video_icon.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.image;
      QMUIRadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video_icon;
      QMUIRadiusImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The root must be a QMUIFrameLayout, or the cast throws ClassCastException.
      return new HhBottomDrawerItemImagesItemBinding((QMUIFrameLayout) rootView, hint, image,
          videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
