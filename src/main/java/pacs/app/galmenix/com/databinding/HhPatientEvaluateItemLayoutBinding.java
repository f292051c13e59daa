/*
 * Declares the typed handle for the hh_patient_evaluate_item_layout row. It exposes three views
 * (an arrow image plus state and name text) and three bindable inputs: a StageItemData, a Context
 * and a Boolean that hides the state text. All the static inflate and bind overloads funnel into
 * ViewDataBinding with R.layout.hh_patient_evaluate_item_layout, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent(). The getters only read the protected fields; writing them
 * is left to the abstract setters, which a subclass implements so that each write also schedules a
 * rebind.
 */
package pacs.app.galmenix.com.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.data.model.StageItemData;

public abstract class HhPatientEvaluateItemLayoutBinding extends ViewDataBinding{
  /**
   * Last value passed to setVm; it stays null until set, and a subclass reads it when refreshing
   * the name and state views.
   */
  @Nullable
  protected StageItemData vm;

  @Nullable
  protected Context context;

  /**
   * Boxed so it can be null; how null is treated is decided by the subclass that consumes it.
   */
  @Nullable
  protected Boolean hideEndText;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView nameView;

  /**
   * Receives views the subclass has already located; localFieldCount tells ViewDataBinding how
   * many observable fields it tracks.
   */
  protected HhPatientEvaluateItemLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int localFieldCount, @NonNull ImageView arrow, @NonNull TextView stateView,
      @NonNull TextView nameView) {
    super(_bindingComponent, _root, localFieldCount);
    this.arrow = arrow;
    this.stateView = stateView;
    this.nameView = nameView;
  }

  @Nullable
  public StageItemData getVm() {
    return this.vm;
  }

  @Nullable
  public Context getContext() {
    return this.context;
  }

  @Nullable
  public Boolean getHideEndText() {
    return this.hideEndText;
  }

  public abstract void setVm(@Nullable StageItemData vm);

  public abstract void setContext(@Nullable Context context);

  public abstract void setHideEndText(@Nullable Boolean hideEndText);

  @NonNull
  public static HhPatientEvaluateItemLayoutBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhPatientEvaluateItemLayoutBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the fixed layout and lets the library construct the binding; the cast relies on
    // that layout mapping to this binding type.
    return (HhPatientEvaluateItemLayoutBinding) ViewDataBinding.<HhPatientEvaluateItemLayoutBinding>inflateInternal(inflater,
        R.layout.hh_patient_evaluate_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HhPatientEvaluateItemLayoutBinding inflate(
       @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhPatientEvaluateItemLayoutBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (HhPatientEvaluateItemLayoutBinding) ViewDataBinding.<HhPatientEvaluateItemLayoutBinding>inflateInternal(inflater,
        R.layout.hh_patient_evaluate_item_layout, null, false, bindingComponent);
  }

  public static HhPatientEvaluateItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhPatientEvaluateItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view instead of inflating one, so the view must come from the same
    // layout resource for the cast to hold.
    return (HhPatientEvaluateItemLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.hh_patient_evaluate_item_layout);
  }

}
