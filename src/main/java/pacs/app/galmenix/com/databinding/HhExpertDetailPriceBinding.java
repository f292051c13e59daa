/*
 * Base data binding for hh_expert_detail_price: it keeps the layout's title and tag text views
 * plus the HHDetailPriceViewModel that goes with them. setModel is abstract, and getModel only
 * reads mModel. The plain factories pass DataBindingUtil's default component to the deprecated
 * overloads that take an explicit component. Those overloads inflate or bind through
 * ViewDataBinding with this layout id and return the result as this type.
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

import pacs.app.galmenix.com.expert.list.view.HHDetailPriceViewModel;

/**
 * Data-binding class for hh_expert_detail_price. setModel is left to the Impl.
 */
public abstract class HhExpertDetailPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView normalTitle;

  @NonNull
  public final TextView tagText;

  /**
   * Holds the model for subclasses; getModel returns this field, which is null until something
   * assigns it.
   */
  protected HHDetailPriceViewModel mModel;

  protected HhExpertDetailPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView normalTitle, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalTitle = normalTitle;
    this.tagText = tagText;
  }

  public abstract void setModel(@Nullable HHDetailPriceViewModel model);

  @Nullable
  public HHDetailPriceViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static HhExpertDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhExpertDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhExpertDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal returns; component may be
    // null and is passed on unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hh_expert_detail_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HhExpertDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hh_expert_detail_price, null, false, component);
  }

  public static HhExpertDetailPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhExpertDetailPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated hh_expert_detail_price layout for the cast to hold.
    return (HhExpertDetailPriceBinding)ViewDataBinding.bind(component, view, R.layout.hh_expert_detail_price);
  }
}
