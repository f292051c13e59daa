/*
 * Holds the views of the activity_hhuser_registe layout as final fields, plus the
 * HHRegisterViewModel slot that a subclass fills through setViewModel. The class is abstract, so
 * the static inflate and bind methods always return a subclass instance typed as this base. Both
 * methods go through the data binding library with the default component. Callers inflate or bind
 * first, then set the view model so the subclass can bind it to the views.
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

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.viewModel.HHRegisterViewModel;

/**
 * Base binding for activity_hhuser_registe; the subclass binds viewModel to its views.
 */
public abstract class ActivityHhuserRegisteBinding extends ViewDataBinding {
  @NonNull
  public final Button codeButton;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout protocolLayout;

  /**
   * The included toolbar layout has its own binding object, so its inner views are reached through
   * this field, not directly.
   */
  @NonNull
  public final HhSystemBindToolbarLayoutBinding toolbar;

  /**
   * Written only by the subclass's setViewModel; getViewModel reads it and yields null until one
   * is set.
   */
  protected HHRegisterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change callbacks.
   */
  protected ActivityHhuserRegisteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button codeButton, View line, LinearLayout protocolLayout, HhSystemBindToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeButton = codeButton;
    this.line = line;
    this.protocolLayout = protocolLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HHRegisterViewModel viewModel);

  @Nullable
  public HHRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHhuserRegisteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHhuserRegisteBinding>inflateInternal(inflater, R.layout.activity_hhuser_registe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHhuserRegisteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityHhuserRegisteBinding bind(@NonNull View view) {
    // The view must be the root of an activity_hhuser_registe layout; the layout id tells the
    // library which binding to build.
    return (ActivityHhuserRegisteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hhuser_registe);
  }
}
