/*
 * Holds the title TextView and the RecyclerView lv of R.layout.hh_create_checkbox_view. The
 * three-argument inflate passes DataBindingUtil's default component to the deprecated overload,
 * which calls inflateInternal. bind wraps a view that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;
import pacs.app.galmenix.com.R;

/**
 * Base for bindings of R.layout.hh_create_checkbox_view: the list of choices of a checkbox or radio
 * component. The choices are set on the list by the view, the layout binds no variable.
 */
public abstract class HhCreateCheckboxViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView lv;

  /**
   * The views come from the subclass's slot array; _localFieldCount goes straight to the base.
   */
  protected HhCreateCheckboxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RecyclerView lv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.lv = lv;
  }

  @NonNull
  public static HhCreateCheckboxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateCheckboxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<HhCreateCheckboxViewBinding>inflateInternal(inflater, R.layout.hh_create_checkbox_view, root, attachToRoot, component);
  }

  public static HhCreateCheckboxViewBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one, and casts the result to this type.
    return (HhCreateCheckboxViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.hh_create_checkbox_view);
  }
}
