/*
 * Declares the views of the gene item row layout and the static ways to create its binding. The
 * short inflate and bind overloads pass the default binding component to the deprecated overloads,
 * which hand this layout's id to ViewDataBinding. The subclass behind the returned object fills
 * the final view fields through the protected constructor and stores the model in mViewModel
 * through setViewModel.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneItemViewModel;

/**
 * Base for bindings of R.layout.hh_create_gene_item_view: the chosen gene test items.
 */
public abstract class HhCreateGeneItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button delete;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; null until a model
   * is set.
   */
  protected HHGeneItemViewModel mViewModel;

  protected HhCreateGeneItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      RecyclerView recyclerView,
      Button delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.recyclerView = recyclerView;
    this.delete = delete;
  }

  /**
   * The subclass stores the model here and schedules a rebind, which writing mViewModel alone
   * would not do.
   */
  public abstract void setViewModel(@Nullable HHGeneItemViewModel viewModel);

  @Nullable
  public HHGeneItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhCreateGeneItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhCreateGeneItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HhCreateGeneItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateGeneItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<HhCreateGeneItemViewBinding>inflateInternal(inflater, R.layout.hh_create_gene_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhCreateGeneItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is built without a parent's layout parameters and is not
    // attached.
    return ViewDataBinding.<HhCreateGeneItemViewBinding>inflateInternal(inflater, R.layout.hh_create_gene_item_view, null, false, component);
  }

  @Deprecated
  public static HhCreateGeneItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (HhCreateGeneItemViewBinding)bind(component, view, R.layout.hh_create_gene_item_view);
  }
}
