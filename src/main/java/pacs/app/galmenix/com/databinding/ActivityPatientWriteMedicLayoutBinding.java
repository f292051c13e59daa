/*
 * Base data binding for activity_patient_write_medic_layout, exposing the bottom bar, the
 * recycler, the submit button and the included toolbar's binding. It declares no variable and no
 * view model accessor. The entry points without a component argument pass the default component to
 * the deprecated overloads. Those overloads are the only ones that name the layout id and call the
 * library.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pacs.app.galmenix.com.R;

/**
 * Binding for activity_patient_write_medic_layout: the record cells, and the bottom bar with the
 * submit button. No variables.
 */
public abstract class ActivityPatientWriteMedicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button submit;

  /**
   * The include is held as a data binding of its own, not as a plain view.
   */
  @NonNull
  public final HhSystemBindToolbarLayoutBinding toolbarLayout;

  /**
   * _localFieldCount is the number of observable slots that the subclass may use.
   */
  protected ActivityPatientWriteMedicLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, RecyclerView recycler, Button submit,
      HhSystemBindToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.recycler = recycler;
    this.submit = submit;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityPatientWriteMedicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the component-taking overload, so inflation with a parent ends in a single
    // library call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatientWriteMedicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload with the default component, which inflates with no parent and
    // no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientWriteMedicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library result is cast to this type; it is the binding built for this layout id.
    return (ActivityPatientWriteMedicLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_write_medic_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPatientWriteMedicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (ActivityPatientWriteMedicLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_write_medic_layout, null, false, component);
  }

  public static ActivityPatientWriteMedicLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientWriteMedicLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // component may be null; it is passed unchanged to the library together with this layout's id.
    return (ActivityPatientWriteMedicLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_patient_write_medic_layout);
  }
}
