/*
 * Abstract data-binding base for the item detail layout. It holds the views of
 * activity_item_detail_layout and an ItemDetailVM, while a concrete subclass implements
 * setViewModel and the binding logic. Each static inflate or bind method delegates to
 * ViewDataBinding, using the default DataBindingComponent unless one is passed in.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.item.vm.ItemDetailVM;
import pacs.app.galmenix.com.uikit.satusView.ProgressRelativeLayout;

public abstract class ActivityItemDetailLayoutBinding extends ViewDataBinding {
  /**
   * Marked nullable, unlike the other views, so callers must check it before using it.
   */
  @Nullable
  public final View bottomView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ProgressRelativeLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button startReadButton;

  /**
   * Binding of an included toolbar layout rather than a plain view.
   */
  @NonNull
  public final HhSystemBindToolbarLayoutBinding toolbarLayout;

  /**
   * Filled by the subclass's setViewModel; getViewModel returns null until then.
   */
  protected ItemDetailVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected ActivityItemDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, LinearLayout firstLayout, LinearLayout secondLayout,
      ProgressRelativeLayout progressLayout, RecyclerView recyclerView, ScrollView scrollView,
      Button startReadButton, HhSystemBindToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.startReadButton = startReadButton;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass stores the view model and schedules a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable ItemDetailVM viewModel);

  @Nullable
  public ItemDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityItemDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the generated mapper
    // creates for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_detail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching.
    return ViewDataBinding.<ActivityItemDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_item_detail_layout, null, false, component);
  }

  @Deprecated
  public static ActivityItemDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout, and the cast narrows the generic result to
    // this type.
    return (ActivityItemDetailLayoutBinding)bind(component, view, R.layout.activity_item_detail_layout);
  }
}
