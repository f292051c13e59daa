/*
 * Exposes the views of activity_hhvisit_confirm as final fields: the toolbar, five text views and
 * the submit button. It also holds the HHConfirmViewModel that a subclass binds to those views.
 * Every inflate overload ends in the four-argument one, which hands the layout id and a binding
 * component to the library; bind attaches to a view that is already inflated. The subclass must
 * receive the view model through setViewModel before its bindings can show data.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.visit.HHConfirmViewModel;

/**
 * Data binding base for activity_hhvisit_confirm.
 */
public abstract class ActivityHhvisitConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView wayText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final Button submitButton;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  protected HHConfirmViewModel mViewModel;

  protected ActivityHhvisitConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      TextView priceText,
      TextView dateText,
      TextView wayText,
      TextView descriptionText,
      TextView tipsText,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.priceText = priceText;
    this.dateText = dateText;
    this.wayText = wayText;
    this.descriptionText = descriptionText;
    this.tipsText = tipsText;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable HHConfirmViewModel viewModel);

  @Nullable
  public HHConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHhvisitConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component-taking overload with the default component, so every inflation
    // passes through one call that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHhvisitConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null; it is passed unchanged to inflateInternal with this
    // layout's id.
    return ViewDataBinding.<ActivityHhvisitConfirmBinding>inflateInternal(inflater, R.layout.activity_hhvisit_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHhvisitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps default layout params until it is added to a
    // container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHhvisitConfirmBinding bind(@NonNull View view) {
    // Works on a view that is already inflated; the layout id tells the library which binding
    // class to build.
    return (ActivityHhvisitConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hhvisit_confirm);
  }
}
