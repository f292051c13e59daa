/*
 * Declares the row views and static factories of a data binding for the hh_dicom_time_number
 * layout. Its concrete subclass shows an HHDicomTimeViewModel's time and keeps its number in step
 * with an edit field. Callers get an instance from inflate or bind, then pass the model to
 * setViewModel, and getViewModel returns the last model set. The public factories forward to the
 * deprecated variants with DataBindingUtil's default component, and those let ViewDataBinding
 * inflate the layout or find the binding already attached to a view.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomTimeViewModel;

/**
 * Base for bindings of R.layout.hh_dicom_time_number: one examination date and its number.
 */
public abstract class HhDicomTimeNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final EditText numberEdit;

  /**
   * Written only by the subclass setter. While it is null, the time text and number field are
   * cleared and typed numbers are not stored.
   */
  protected HHDicomTimeViewModel mViewModel;

  protected HhDicomTimeNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout timeLayout,
      TextView timeText,
      EditText numberEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.numberEdit = numberEdit;
  }

  public abstract void setViewModel(@Nullable HHDicomTimeViewModel viewModel);

  @Nullable
  public HHDicomTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhDicomTimeNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhDicomTimeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HhDicomTimeNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhDicomTimeNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhDicomTimeNumberBinding>inflateInternal(inflater, R.layout.hh_dicom_time_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhDicomTimeNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<HhDicomTimeNumberBinding>inflateInternal(inflater, R.layout.hh_dicom_time_number, null, false, component);
  }

  @Deprecated
  public static HhDicomTimeNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (HhDicomTimeNumberBinding)bind(component, view, R.layout.hh_dicom_time_number);
  }
}
