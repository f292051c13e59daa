/*
 * Base binding for the hh_create_detection_layout view tree. It exposes three LinearLayouts
 * (addItemLayout, secondaryLayout and removeItemLayout) and holds an HHDetectionView as the
 * binding variable mainContext. All inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. The shorter overloads
 * fill in the default binding component. The concrete subclass implements setMainContext, which
 * stores the view and schedules the pass that attaches the click listeners.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.widget.detection.HHDetectionView;

public abstract class HhCreateDetectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout addItemLayout;

  @NonNull
  public final android.widget.LinearLayout secondaryLayout;

  @NonNull
  public final android.widget.LinearLayout removeItemLayout;

  /**
   * Set only through the subclass's setMainContext; the binding pass reads the add and remove
   * click listeners from it.
   */
  protected HHDetectionView mMainContext;

  protected HhCreateDetectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout addItemLayout,
      android.widget.LinearLayout secondaryLayout, android.widget.LinearLayout removeItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemLayout = addItemLayout;
    this.secondaryLayout = secondaryLayout;
    this.removeItemLayout = removeItemLayout;
  }

  /**
   * Implementations must store the value in mMainContext and request a rebind; otherwise the
   * layouts keep their old listeners.
   */
  public abstract void setMainContext(@Nullable HHDetectionView mainContext);

  @Nullable
  public HHDetectionView getMainContext() {
    return mMainContext;
  }

  @NonNull
  public static HhCreateDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so the shorter overload behaves like the
    // full one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhCreateDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id into root, attaching only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<HhCreateDetectionLayoutBinding>inflateInternal(inflater, R.layout.hh_create_detection_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhCreateDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is detached and the
    // caller must add it.
    return ViewDataBinding.<HhCreateDetectionLayoutBinding>inflateInternal(inflater, R.layout.hh_create_detection_layout, null, false, component);
  }

  public static HhCreateDetectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhCreateDetectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed here being the one this binding class was built for.
    return (HhCreateDetectionLayoutBinding)bind(component, view, R.layout.hh_create_detection_layout);
  }
}
