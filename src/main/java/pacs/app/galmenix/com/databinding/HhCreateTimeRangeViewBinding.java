/*
 * Declares the three text views and static factories of a data binding for the
 * hh_create_time_range_view layout. The concrete subclass fills the views from an HHTimeRangeVM
 * and wires their click listeners. Callers obtain an instance through inflate or bind and then
 * pass a model to setViewModel, which getViewModel reads back. Each non-deprecated factory
 * forwards to its deprecated counterpart with DataBindingUtil's default component, and those call
 * ViewDataBinding to inflate the layout or find the binding of an existing view.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHTimeRangeVM;

/**
 * Base for bindings of R.layout.hh_create_time_range_view: a date with a begin and an end time.
 */
public abstract class HhCreateTimeRangeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView beginText;

  @NonNull
  public final TextView endText;

  /**
   * Set only by the subclass's setViewModel and null until then; a null model empties the three
   * texts and removes their click listeners.
   */
  protected HHTimeRangeVM mViewModel;

  protected HhCreateTimeRangeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText,
      TextView beginText,
      TextView endText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.beginText = beginText;
    this.endText = endText;
  }

  public abstract void setViewModel(@Nullable HHTimeRangeVM viewModel);

  @Nullable
  public HHTimeRangeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhCreateTimeRangeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhCreateTimeRangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HhCreateTimeRangeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateTimeRangeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhCreateTimeRangeViewBinding>inflateInternal(inflater, R.layout.hh_create_time_range_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhCreateTimeRangeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and no attachment, leaving the returned tree for the caller to add.
    return ViewDataBinding.<HhCreateTimeRangeViewBinding>inflateInternal(inflater, R.layout.hh_create_time_range_view, null, false, component);
  }

  @Deprecated
  public static HhCreateTimeRangeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HhCreateTimeRangeViewBinding)bind(component, view, R.layout.hh_create_time_range_view);
  }
}
