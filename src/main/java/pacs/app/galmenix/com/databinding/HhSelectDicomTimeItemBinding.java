/*
 * Wraps a layout whose root is itself an HHDicomTimeNumberView, so getRoot and timeNumberView
 * return the same object. inflate builds the layout without attaching it and adds the root to the
 * parent only when asked; bind wraps an existing view.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.widget.HHDicomTimeNumberView;

public final class HhSelectDicomTimeItemBinding implements ViewBinding {
  @NonNull
  private final HHDicomTimeNumberView rootView;

  @NonNull
  public final HHDicomTimeNumberView timeNumberView;

  private HhSelectDicomTimeItemBinding(@NonNull HHDicomTimeNumberView rootView,
      @NonNull HHDicomTimeNumberView timeNumberView) {
    this.rootView = rootView;
    this.timeNumberView = timeNumberView;
  }

  @Override
  @NonNull
  public HHDicomTimeNumberView getRoot() {
    return rootView;
  }

  @NonNull
  public static HhSelectDicomTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhSelectDicomTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false still gives the root layout params from that
    // parent; attachment is left to the flag below.
    View root = inflater.inflate(R.layout.hh_select_dicom_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhSelectDicomTimeItemBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root view of any other type makes this cast throw
    // ClassCastException.
    HHDicomTimeNumberView timeNumberView = (HHDicomTimeNumberView) rootView;

    return new HhSelectDicomTimeItemBinding((HHDicomTimeNumberView) rootView, timeNumberView);
  }
}
