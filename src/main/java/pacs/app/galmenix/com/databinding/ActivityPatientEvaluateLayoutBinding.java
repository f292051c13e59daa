/*
 * Abstract data-binding base for the patient-evaluate layout. It exposes the layout's RecyclerView
 * and included toolbar binding. No variables are declared here. The static inflate and bind
 * factories pass R.layout.activity_patient_evaluate_layout to ViewDataBinding and cast the binding
 * it returns to this type.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pacs.app.galmenix.com.R;

public abstract class ActivityPatientEvaluateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final HhSystemBindToolbarLayoutBinding toolbarLayout;

  /**
   * The subclass supplies the observer slot count and the two views taken from its mapped slot
   * array.
   */
  protected ActivityPatientEvaluateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, HhSystemBindToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Uses the default DataBindingComponent and passes root and attachToRoot through to the
   * inflater.
   */
  @NonNull
  public static ActivityPatientEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatientEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and the cast assumes that
    // binding was made for this layout.
    return (ActivityPatientEvaluateLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_evaluate_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPatientEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPatientEvaluateLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_evaluate_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_patient_evaluate_layout, or the cast in the
   * two-argument bind fails.
   */
  public static ActivityPatientEvaluateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientEvaluateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPatientEvaluateLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_patient_evaluate_layout);
  }
}
