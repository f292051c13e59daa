/*
 * Base data binding for activity_insurance_layout, holding its submit button, toolbar container
 * and toolbar, plus an InsuranceVM slot that the subclass fills through setViewModel. The static
 * inflate and bind methods go through the library with the default component and return this
 * layout's binding typed as this class.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.insurance.InsuranceVM;

/**
 * Base binding for activity_insurance_layout; the subclass binds viewModel to its views.
 */
public abstract class ActivityInsuranceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  protected InsuranceVM mViewModel;

  protected ActivityInsuranceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, LinearLayout toolbarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable InsuranceVM viewModel);

  @Nullable
  public InsuranceVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityInsuranceLayoutBinding>inflateInternal(inflater, R.layout.activity_insurance_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityInsuranceLayoutBinding bind(@NonNull View view) {
    // The view must already be the root of activity_insurance_layout.
    return (ActivityInsuranceLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_insurance_layout);
  }
}
