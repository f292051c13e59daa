/*
 * Holds an image item, a QMUI relative layout with count and name text, a rounded image view and a
 * nested QMUI layout, as typed fields. inflate builds the tree from the layout resource and always
 * goes through bind. bind resolves the four children by id in turn and builds the instance only
 * when every lookup succeeds. The root is kept privately and exposed through getRoot, typed as the
 * QMUI layout, so callers can use its own methods without a cast.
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

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import pacs.app.galmenix.com.R;

public final class HhConsulationImageItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final TextView hhConsHeaderImageCountText;

  @NonNull
  public final TextView hhConsHeaderImageNameText;

  @NonNull
  public final QMUIRadiusImageView hhConsHeaderImageView;

  @NonNull
  public final QMUIRelativeLayout hhHeaderLiner;

  private HhConsulationImageItemBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull TextView hhConsHeaderImageCountText, @NonNull TextView hhConsHeaderImageNameText,
      @NonNull QMUIRadiusImageView hhConsHeaderImageView,
      @NonNull QMUIRelativeLayout hhHeaderLiner) {
    this.rootView = rootView;
    this.hhConsHeaderImageCountText = hhConsHeaderImageCountText;
    this.hhConsHeaderImageNameText = hhConsHeaderImageNameText;
    this.hhConsHeaderImageView = hhConsHeaderImageView;
    this.hhHeaderLiner = hhHeaderLiner;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhConsulationImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhConsulationImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only gives layout params here, and the
    // manual attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.hh_consulation_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhConsulationImageItemBinding bind(@NonNull View rootView) {
    // Any missing child view ends in an exception naming its resource id.
    int id;
    // Lookups go count text, name text, image view, header layout, and the first one that comes
    // back null decides the id reported; with both texts present but no image view, id is
    // R.id.hh_cons_header_imageView at the throw.
    missingId: {
      id = R.id.hh_cons_header_image_count_text;
      TextView hhConsHeaderImageCountText = ViewBindings.findChildViewById(rootView, id);
      if (hhConsHeaderImageCountText == null) {
        break missingId;
      }

      id = R.id.hh_cons_header_image_name_text;
      TextView hhConsHeaderImageNameText = ViewBindings.findChildViewById(rootView, id);
      if (hhConsHeaderImageNameText == null) {
        break missingId;
      }

      id = R.id.hh_cons_header_imageView;
      QMUIRadiusImageView hhConsHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (hhConsHeaderImageView == null) {
        break missingId;
      }

      id = R.id.hh_header_liner;
      // The header layout is a child looked up by its own id, so it is a separate object from the
      // root.
      QMUIRelativeLayout hhHeaderLiner = ViewBindings.findChildViewById(rootView, id);
      if (hhHeaderLiner == null) {
        break missingId;
      }

      // The root passed in must itself be a QMUIRelativeLayout, or the cast throws
      // ClassCastException.
      return new HhConsulationImageItemBinding((QMUIRelativeLayout) rootView,
          hhConsHeaderImageCountText, hhConsHeaderImageNameText, hhConsHeaderImageView,
          hhHeaderLiner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
