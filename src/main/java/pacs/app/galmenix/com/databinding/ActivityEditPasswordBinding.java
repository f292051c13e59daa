/*
 * Holds the typed toolbar handle and the HHEditPasswordViewModel for the activity_edit_password
 * layout, and leaves setViewModel to a subclass that stores into viewModel and rebinds. The static
 * inflate and bind methods create an instance either by inflating the layout or from an existing
 * view, passing the default component when none is given.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.more.HHEditPasswordViewModel;

public abstract class ActivityEditPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled by the subclass's setViewModel; getViewModel returns it unchanged, and it is null until
   * set.
   */
  protected HHEditPasswordViewModel viewModel;

  /**
   * The toolbar argument is the view already found in the inflated layout; it is stored as is.
   */
  protected ActivityEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HHEditPasswordViewModel viewModel);

  @Nullable
  public HHEditPasswordViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPasswordBinding>inflateInternal(inflater, R.layout.activity_edit_password, null, false, component);
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPasswordBinding>inflateInternal(inflater, R.layout.activity_edit_password, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_edit_password instead of inflating a new one.
   */
  public static ActivityEditPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditPasswordBinding)bind(component, view, R.layout.activity_edit_password);
  }
}
