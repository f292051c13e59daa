/*
 * Wraps the hh_dicom_series_info_item layout: a RelativeLayout root with a number TextView and a
 * series icon ImageView. bind finds both children by id and exposes the root twice, through
 * getRoot and through the layout field.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhDicomSeriesInfoItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView number;

  public final ImageView seriesIcon;

  /**
   * Same object as rootView; no lookup is done for it.
   */
  public final RelativeLayout layout;

  private HhDicomSeriesInfoItemBinding(RelativeLayout rootView, TextView number,
      ImageView seriesIcon, RelativeLayout layout) {
    this.rootView = rootView;
    this.number = number;
    this.seriesIcon = seriesIcon;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhDicomSeriesInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhDicomSeriesInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added manually, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.hh_dicom_series_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhDicomSeriesInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view
    int id;
    // number is checked before series_icon, so the exception names the first of the two that is
    // missing.
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.series_icon;
      ImageView seriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (seriesIcon == null) {
        break missingId;
      }

      // The root itself serves as layout, so this step cannot fail the way the child lookups can.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new HhDicomSeriesInfoItemBinding((RelativeLayout) rootView, number, seriesIcon,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the missing view's resource name rather than returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
