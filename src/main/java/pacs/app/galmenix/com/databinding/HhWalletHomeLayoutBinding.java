/*
 * Declares typed references to twenty views of hh_wallet_home_layout plus a slot for an
 * HHWalletHomeViewModel, on top of the data-binding base class ViewDataBinding. All inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * end in ViewDataBinding.bind. The shorter forms fill in DataBindingUtil.getDefaultComponent() for
 * the component. Because the class is abstract, the object those calls return is a concrete
 * subclass. Callers give it a view model through setViewModel, and getViewModel reads the same
 * protected field back.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.widget.HHBroadcastView;
import pacs.app.galmenix.com.user.wallet.HHWalletHomeViewModel;

/**
 * The data-binding holder for R.layout.hh_wallet_home_layout. A subclass supplies setViewModel and
 * does the binding work, and it sets viewModel.
 */
public abstract class HhWalletHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final HHBroadcastView broadcastView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Button withdrawButton;

  @NonNull
  public final TextView valueText;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel returns it unchanged,
   * so callers must handle null before one is set.
   */
  protected HHWalletHomeViewModel viewModel;

  /**
   * The parameter order differs from the field order: footerText is the third argument and
   * broadcastView the fourth, while iconImage comes last. A subclass must therefore pass views by
   * position in this signature, not by the order of the field declarations. _localFieldCount goes
   * straight to the base class, which uses it as the number of observable fields it tracks.
   */
  protected HhWalletHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView amountText, TextView footerText,
      HHBroadcastView broadcastView, TextView labelText, CardView cardView, TextView noteText,
      TextView statusText, TextView summaryText, View divider, Button withdrawButton,
      TextView tipText, TextView titleText, TextView hintText, TextView balanceText,
      TextView timeText, CheckBox checkBox, TextView valueText, Toolbar toolbar,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.amountText = amountText;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.broadcastView = broadcastView;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.summaryText = summaryText;
    this.tipText = tipText;
    this.toolbar = toolbar;
    this.divider = divider;
    this.titleText = titleText;
    this.hintText = hintText;
    this.balanceText = balanceText;
    this.timeText = timeText;
    this.withdrawButton = withdrawButton;
    this.valueText = valueText;
  }

  public abstract void setViewModel(@Nullable HHWalletHomeViewModel viewModel);

  @Nullable
  public HHWalletHomeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HhWalletHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component, so this behaves like the deprecated
    // two-argument form with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhWalletHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout and default component as above, but with a root for layout params and an
    // optional attach. attachToRoot true needs a non-null root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhWalletHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.hh_wallet_home_layout through DataBindingUtil. It returns
    // the binding registered for that layout, typed here by the explicit type argument.
    return ViewDataBinding.<HhWalletHomeLayoutBinding>inflateInternal(inflater, R.layout.hh_wallet_home_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhWalletHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HhWalletHomeLayoutBinding>inflateInternal(inflater, R.layout.hh_wallet_home_layout, null, false, component);
  }

  /**
   * Uses the default component, so this matches calling the deprecated overload with
   * DataBindingUtil.getDefaultComponent().
   */
  public static HhWalletHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhWalletHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by the layout id given. The cast assumes view is
    // the root of an hh_wallet_home_layout inflation.
    return (HhWalletHomeLayoutBinding)ViewDataBinding.bind(component, view, R.layout.hh_wallet_home_layout);
  }
}
