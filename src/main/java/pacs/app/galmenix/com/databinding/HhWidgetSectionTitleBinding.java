/*
 * Declares the binding for the section title layout, which holds the single sectionTitle view and
 * offers static ways to inflate or bind R.layout.hh_widget_section_title. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those do the
 * work through ViewDataBinding's bind and inflateInternal and cast the result to this type.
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

public abstract class HhWidgetSectionTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionTitle;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass uses.
   */
  protected HhWidgetSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTitle = sectionTitle;
  }

  public static HhWidgetSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhWidgetSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhWidgetSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating a new one.
    return (HhWidgetSectionTitleBinding)bind(component, view, R.layout.hh_widget_section_title);
  }

  @Deprecated
  @NonNull
  public static HhWidgetSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HhWidgetSectionTitleBinding)inflateInternal(inflater, R.layout.hh_widget_section_title, root, attachToRoot, component);
  }

  @NonNull
  public static HhWidgetSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhWidgetSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return (HhWidgetSectionTitleBinding)inflateInternal(inflater, R.layout.hh_widget_section_title, null, false, component);
  }
}
