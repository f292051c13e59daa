/*
 * Declares the header views (four texts, a progress bar and two plain views used only as lines)
 * and the HHeaderViewModel bound to them under the name headerModel. The inflate and bind
 * overloads add the default binding component when none is given and pass this layout's id to
 * ViewDataBinding. The subclass then fills the views through the protected constructor.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHeaderViewModel;

/**
 * Base for bindings of R.layout.hh_create_header_info: expert, price and payment state of the form.
 */
public abstract class HhCreateHeaderInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ProgressBar progress;

  /**
   * The subclass only shows or hides these two views and sets nothing else on them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View divider;

  /**
   * Set through setHeaderModel; null until then.
   */
  protected HHeaderViewModel mHeaderModel;

  /**
   * Views arrive in the order of the subclass's binding slots 1 to 7; _localFieldCount is how many
   * model observables the subclass may register.
   */
  protected HhCreateHeaderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftText,
      TextView title,
      TextView subtitle,
      TextView rightText,
      ProgressBar progress,
      View line,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.title = title;
    this.subtitle = subtitle;
    this.rightText = rightText;
    this.progress = progress;
    this.line = line;
    this.divider = divider;
  }

  public abstract void setHeaderModel(@Nullable HHeaderViewModel headerModel);

  @Nullable
  public HHeaderViewModel getHeaderModel() {
    return mHeaderModel;
  }

  @NonNull
  public static HhCreateHeaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhCreateHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HhCreateHeaderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateHeaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhCreateHeaderInfoBinding>inflateInternal(inflater, R.layout.hh_create_header_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhCreateHeaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HhCreateHeaderInfoBinding>inflateInternal(inflater, R.layout.hh_create_header_info, null, false, component);
  }

  @Deprecated
  public static HhCreateHeaderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (HhCreateHeaderInfoBinding)bind(component, view, R.layout.hh_create_header_info);
  }
}
