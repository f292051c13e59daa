/*
 * Declares the typed handle for the hh_patient_list_item_layout row. It exposes five views (date,
 * diagnosis, an icon, id and name text) and two inputs, a PatientListItem and a Context. Every
 * static inflate and bind overload resolves to ViewDataBinding with
 * R.layout.hh_patient_list_item_layout, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). The getters return the protected fields, and only the
 * abstract setters are meant to change them, because a subclass must turn each write into a rebind
 * of the dependent views.
 */
package pacs.app.galmenix.com.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.entity.PatientListItem;

public abstract class HhPatientListItemLayoutBinding extends ViewDataBinding{
  @Nullable
  protected Context context;

  /**
   * Holds the row's data; the subclass reads it to fill all five views, and it stays null until
   * setPatient is called.
   */
  @Nullable
  protected PatientListItem patient;

  /**
   * The subclass must pass its located views in the order of this signature, because the fields
   * are assigned by position.
   */
  protected HhPatientListItemLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int localFieldCount,
      @NonNull TextView dateView,
      @NonNull TextView diagnosisView,
      @NonNull AppCompatImageView sfIcon,
      @NonNull TextView idView,
      @NonNull TextView nameView) {
    super(_bindingComponent, _root, localFieldCount);
    this.dateView = dateView;
    this.diagnosisView = diagnosisView;
    this.sfIcon = sfIcon;
    this.idView = idView;
    this.nameView = nameView;
  }

  public final TextView dateView;

  public final TextView diagnosisView;

  /**
   * Image view whose visibility the subclass drives from the patient's isSF value.
   */
  public final AppCompatImageView sfIcon;

  public final TextView idView;

  public final TextView nameView;

  @Nullable
  public Context getContext() {
    return this.context;
  }

  @Nullable
  public PatientListItem getPatient() {
    return this.patient;
  }

  public abstract void setContext(@Nullable Context context);

  public abstract void setPatient(@Nullable PatientListItem patient);

  @NonNull
  public static HhPatientListItemLayoutBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhPatientListItemLayoutBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
    // The library builds the binding for this layout id, and the result is cast to this type.
    return (HhPatientListItemLayoutBinding) ViewDataBinding.<HhPatientListItemLayoutBinding>inflateInternal(inflater,
        R.layout.hh_patient_list_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HhPatientListItemLayoutBinding inflate(
       @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhPatientListItemLayoutBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (HhPatientListItemLayoutBinding) ViewDataBinding.<HhPatientListItemLayoutBinding>inflateInternal(inflater,
        R.layout.hh_patient_list_item_layout, null, false, bindingComponent);
  }

  public static HhPatientListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhPatientListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view inflated elsewhere; that view must come from the same layout resource.
    return (HhPatientListItemLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.hh_patient_list_item_layout);
  }

}
