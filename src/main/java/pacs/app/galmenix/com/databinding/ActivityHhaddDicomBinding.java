/*
 * View binding for the add-DICOM screen, holding an inner container, an add button, a custom
 * HHSelectDicomView and an included toolbar. inflate creates activity_hhadd_dicom and hands the
 * root to bind. bind looks up each child by id and fails fast with the missing view's resource
 * name.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.widget.HHSelectDicomView;

public final class ActivityHhaddDicomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityHhaddDicom;

  @NonNull
  public final Button addDicom;

  @NonNull
  public final HHSelectDicomView dicomView;

  @NonNull
  public final HhSystemToolbarLayoutBinding toolbarLayout;

  private ActivityHhaddDicomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityHhaddDicom, @NonNull Button addDicom,
      @NonNull HHSelectDicomView dicomView, @NonNull HhSystemToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.activityHhaddDicom = activityHhaddDicom;
    this.addDicom = addDicom;
    this.dicomView = dicomView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHhaddDicomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHhaddDicomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root, which bind requires; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_hhadd_dicom, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHhaddDicomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches below the root, so a match is a descendant view distinct from rootView
      // even though it is a RelativeLayout as well.
      id = R.id.activity_hhadd_dicom;
      RelativeLayout activityHhaddDicom = ViewBindings.findChildViewById(rootView, id);
      if (activityHhaddDicom == null) {
        break missingId;
      }

      id = R.id.add_dicom;
      Button addDicom = ViewBindings.findChildViewById(rootView, id);
      if (addDicom == null) {
        break missingId;
      }

      id = R.id.dicom_view;
      // The lookup result is typed by assignment, so a view with this id that is not an
      // HHSelectDicomView fails with a ClassCastException.
      HHSelectDicomView dicomView = ViewBindings.findChildViewById(rootView, id);
      if (dicomView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar gets its own binding, which checks its own child ids.
      HhSystemToolbarLayoutBinding binding_toolbarLayout = HhSystemToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityHhaddDicomBinding((RelativeLayout) rootView, activityHhaddDicom, addDicom,
          dicomView, binding_toolbarLayout);
    }
    // id names the failed lookup; its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
