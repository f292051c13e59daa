/*
 * Binds the hh_patient_list_add_data_item layout by plain view lookup. inflate creates the view
 * tree without attaching it, optionally adds it to the parent, and then bind resolves the date,
 * diagnosis and patient name text views by id under a QMUILinearLayout root. There are no data
 * variables and no rebinding, so callers set text on the exposed fields themselves.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import pacs.app.galmenix.com.R;

public final class HhPatientListAddDataItemBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView diagnosis;

  @NonNull
  public final TextView patientName;

  private HhPatientListAddDataItemBinding(@NonNull QMUILinearLayout rootView, @NonNull TextView date,
      @NonNull TextView diagnosis, @NonNull TextView patientName) {
    this.rootView = rootView;
    this.date = date;
    this.diagnosis = diagnosis;
    this.patientName = patientName;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhPatientListAddDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhPatientListAddDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view separately, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.hh_patient_list_add_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhPatientListAddDataItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. Breaking out of the labelled block leaves id naming the
    // first view that was not found, and the exception message reports that resource name.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.diagnosis;
      TextView diagnosis = ViewBindings.findChildViewById(rootView, id);
      if (diagnosis == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      // The root is cast directly, so the layout's root must be a QMUILinearLayout.
      return new HhPatientListAddDataItemBinding((QMUILinearLayout) rootView, date, diagnosis,
          patientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
