/*
 * Binds the hh_dicom_detail_bottom_menu layout, a LinearLayout root holding five required Buttons
 * with ids auto_play, dicom_menu_clear, dicom_menu_tag, edit_wc and roi. The root itself is
 * exposed twice, through getRoot and as the layout field. Both inflate overloads end in bind,
 * which resolves each Button in that order and throws a NullPointerException naming the first id
 * not found.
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

public final class HhDicomDetailBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button autoPlayButton;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Button dicomMenuClearButton;

  @NonNull
  public final Button dicomMenuTagButton;

  @NonNull
  public final Button editWcButton;

  @NonNull
  public final Button roiButton;

  private HhDicomDetailBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull Button autoPlayButton, @NonNull LinearLayout layout,
      @NonNull Button dicomMenuClearButton, @NonNull Button dicomMenuTagButton,
      @NonNull Button editWcButton, @NonNull Button roiButton) {
    this.rootView = rootView;
    this.autoPlayButton = autoPlayButton;
    this.layout = layout;
    this.dicomMenuClearButton = dicomMenuClearButton;
    this.dicomMenuTagButton = dicomMenuTagButton;
    this.editWcButton = editWcButton;
    this.roiButton = roiButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhDicomDetailBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhDicomDetailBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only provides layout parameters here; adding to it is a separate step
    // that needs parent non-null.
    View root = inflater.inflate(R.layout.hh_dicom_detail_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhDicomDetailBottomMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so whichever check breaks leaves it holding that
    // view's id; if edit_wc is absent, the message names edit_wc and roi is never checked.
    missingId: {
      id = R.id.auto_play;
      Button autoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayButton == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id lookup, because findChildViewById searches
      // only beneath rootView and would not match the root; layout and rootView are thus the same
      // object, and a root that is not a LinearLayout fails here with ClassCastException before
      // the remaining buttons are looked up.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.dicom_menu_clear;
      Button dicomMenuClearButton = ViewBindings.findChildViewById(rootView, id);
      if (dicomMenuClearButton == null) {
        break missingId;
      }

      id = R.id.dicom_menu_tag;
      Button dicomMenuTagButton = ViewBindings.findChildViewById(rootView, id);
      if (dicomMenuTagButton == null) {
        break missingId;
      }

      id = R.id.edit_wc;
      Button editWcButton = ViewBindings.findChildViewById(rootView, id);
      if (editWcButton == null) {
        break missingId;
      }

      id = R.id.roi;
      Button roiButton = ViewBindings.findChildViewById(rootView, id);
      if (roiButton == null) {
        break missingId;
      }

      return new HhDicomDetailBottomMenuBinding((LinearLayout) rootView, autoPlayButton, layout,
          dicomMenuClearButton, dicomMenuTagButton, editWcButton, roiButton);
    }
    // Reached only by a break; the resource name of the failing id makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
