/*
 * Base binding for the hh_create_detection_item_layout view tree. It exposes that layout's
 * RecyclerView as itemRecyclerView and holds the HHDetectionGroupVM that the layout reads. Every
 * inflate and bind entry point ends in ViewDataBinding.inflateInternal or bind with this layout's
 * resource id, passing the default binding component when none is given. The concrete subclass
 * supplies setViewModel, which stores the model and schedules a rebind.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionGroupVM;

public abstract class HhCreateDetectionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemRecyclerView;

  /**
   * Written only by the subclass's setViewModel; getViewModel and the binding pass read it, and it
   * may be null until a model is set.
   */
  protected HHDetectionGroupVM mViewModel;

  protected HhCreateDetectionItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecyclerView = itemRecyclerView;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind so the views pick up
   * its values.
   */
  public abstract void setViewModel(@Nullable HHDetectionGroupVM viewModel);

  @Nullable
  public HHDetectionGroupVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhCreateDetectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any custom binding adapters registered there
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhCreateDetectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateDetectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root (attaching only when attachToRoot is true)
    // and returns the binding created for that layout.
    return ViewDataBinding.<HhCreateDetectionItemLayoutBinding>inflateInternal(inflater, R.layout.hh_create_detection_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhCreateDetectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<HhCreateDetectionItemLayoutBinding>inflateInternal(inflater, R.layout.hh_create_detection_item_layout, null, false, component);
  }

  public static HhCreateDetectionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhCreateDetectionItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id; the cast holds because the
    // id passed is this layout's.
    return (HhCreateDetectionItemLayoutBinding)bind(component, view, R.layout.hh_create_detection_item_layout);
  }
}
