/*
 * Ties the submit-success screen layout to typed fields through Android data binding: a round
 * button and the shared toolbar binding. The static inflate and bind overloads all lead to
 * ViewDataBinding's inflateInternal or bind with this layout id, and the library returns the
 * concrete subclass that fills the fields. Overloads without a component pass DataBindingUtil's
 * default component. The root view is owned by the binding framework, so callers use the fields
 * rather than looking views up by id.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import pacs.app.galmenix.com.R;

public abstract class ActivitySubmitItemDataSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton roundButton;

  @NonNull
  public final HhSystemBindToolbarLayoutBinding toolbar;

  /**
   * Protected so that only the data binding implementation class builds an instance; the local
   * field count is handed straight to ViewDataBinding to size its observer slots.
   */
  protected ActivitySubmitItemDataSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton roundButton,
      HhSystemBindToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundButton = roundButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySubmitItemDataSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied until the caller adds the root somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitItemDataSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag here match the one-argument overload; the cast-free
    // generic call relies on the layout id mapping to this binding type.
    return ViewDataBinding.<ActivitySubmitItemDataSuccessLayoutBinding>inflateInternal(inflater, R.layout.activity_submit_item_data_success_layout, null, false, component);
  }

  @NonNull
  public static ActivitySubmitItemDataSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true needs a non-null root, because the framework attaches the inflated view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitItemDataSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitItemDataSuccessLayoutBinding>inflateInternal(inflater, R.layout.activity_submit_item_data_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitItemDataSuccessLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitItemDataSuccessLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this layout, since the lookup is
    // keyed by this layout id.
    return (ActivitySubmitItemDataSuccessLayoutBinding)bind(component, view, R.layout.activity_submit_item_data_success_layout);
  }
}
