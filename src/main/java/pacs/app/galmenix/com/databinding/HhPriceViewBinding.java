/*
 * Abstract data binding for hh_price_view that holds the price and unit TextViews and an
 * HHPriceViewModel slot, which a subclass fills through setModel. The inflate overloads go to
 * ViewDataBinding.inflateInternal with this layout id, and bind goes to ViewDataBinding.bind. When
 * no component is passed they use DataBindingUtil's default one.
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

import pacs.app.galmenix.com.expert.list.view.HHPriceViewModel;

/**
 * Data-binding class for hh_price_view. setModel is left to the Impl.
 */
public abstract class HhPriceViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unit;

  /**
   * Only the subclass's setModel writes this field; getModel returns null until then.
   */
  protected HHPriceViewModel mModel;

  protected HhPriceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.unit = unit;
  }

  public abstract void setModel(@Nullable HHPriceViewModel model);

  @Nullable
  public HHPriceViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static HhPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot true adds the result to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // No cast is needed, since the type of inflateInternal's generic return is inferred.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hh_price_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HhPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hh_price_view, null, false, component);
  }

  public static HhPriceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhPriceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root of hh_price_view.
    return (HhPriceViewBinding)ViewDataBinding.bind(component, view, R.layout.hh_price_view);
  }
}
