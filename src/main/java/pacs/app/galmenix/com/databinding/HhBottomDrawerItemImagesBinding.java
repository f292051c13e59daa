/*
 * Gives typed access to the RecyclerView with id hh_images_recycler inside the RelativeLayout root
 * of hh_bottom_drawer_item_images. inflate creates the tree and defers to bind, which throws
 * naming the id when the recycler is absent. So imagesRecycler is never null once a binding
 * exists.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhBottomDrawerItemImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name drops the hh_ prefix of its id, hh_images_recycler.
   */
  @NonNull
  public final RecyclerView imagesRecycler;

  private HhBottomDrawerItemImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView imagesRecycler) {
    this.rootView = rootView;
    this.imagesRecycler = imagesRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhBottomDrawerItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhBottomDrawerItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching is done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hh_bottom_drawer_item_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhBottomDrawerItemImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hh_images_recycler;
      RecyclerView imagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecycler == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HhBottomDrawerItemImagesBinding((RelativeLayout) rootView, imagesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
