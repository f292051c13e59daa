/*
 * Abstract data binding for hh_pdf_order_item that holds two TextViews, the divider view and an
 * HHConsListViewModel slot. All inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads end in ViewDataBinding.bind; overloads that take no component
 * pass DataBindingUtil's default one. The concrete subclass maps the views, passes them to the
 * protected constructor and implements setVm.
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
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel;

/**
 * Data-binding base for hh_pdf_order_item, exposing detailText, divider and titleText. A subclass
 * supplies setVm and the view updates.
 */
public abstract class HhPdfOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  /**
   * Set by the subclass's setVm and read during its binding pass; getVm returns it unchanged.
   */
  protected HHConsListViewModel mVm;

  protected HhPdfOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailText, View divider, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.divider = divider;
    this.titleText = titleText;
  }

  public abstract void setVm(@Nullable HHConsListViewModel vm);

  @Nullable
  public HHConsListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HhPdfOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhPdfOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; attachToRoot true adds the layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPdfOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so the return type needs no cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hh_pdf_order_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HhPdfOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hh_pdf_order_item, null, false, component);
  }

  public static HhPdfOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhPdfOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root of this layout instead of inflating.
    return (HhPdfOrderItemBinding)ViewDataBinding.bind(component, view, R.layout.hh_pdf_order_item);
  }
}
