/*
 * Base binding for the hh_create_gene_info view tree, holding only an HHGeneViewModel variable and
 * no view fields. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or bind with this layout's resource id. The shorter forms fill in DataBindingUtil's default
 * component. A subclass implements setViewModel to store the model and schedule binding.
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
import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel;

public abstract class HhCreateGeneInfoBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel; getViewModel returns it, and it is null until a model is
   * set.
   */
  protected HHGeneViewModel mViewModel;

  protected HhCreateGeneInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind for the views to
   * reflect it.
   */
  public abstract void setViewModel(@Nullable HHGeneViewModel viewModel);

  @Nullable
  public HHGeneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhCreateGeneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhCreateGeneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateGeneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<HhCreateGeneInfoBinding>inflateInternal(inflater, R.layout.hh_create_gene_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhCreateGeneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must add the root view to a container.
    return ViewDataBinding.<HhCreateGeneInfoBinding>inflateInternal(inflater, R.layout.hh_create_gene_info, null, false, component);
  }

  public static HhCreateGeneInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhCreateGeneInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given to the base bind is this binding's own.
    return (HhCreateGeneInfoBinding)bind(component, view, R.layout.hh_create_gene_info);
  }
}
