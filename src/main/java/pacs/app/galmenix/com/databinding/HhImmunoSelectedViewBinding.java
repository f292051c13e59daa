/*
 * Declares the data-bound holder for the immuno selection widget: a text view, an icon, and a
 * nullable ImmunoSelectedViewModel that a subclass pushes into the views. Each inflate or bind
 * overload without a component argument forwards to its deprecated counterpart, passing
 * DataBindingUtil's default component. Those counterparts give the layout id to ViewDataBinding,
 * which creates the concrete binding. setViewModel is abstract so that the subclass can register
 * observers and schedule a rebind whenever the model changes.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.immuno.widget.ImmunoSelectedViewModel;

/**
 * Base class for Binding objects over a View.
 */
public abstract class HhImmunoSelectedViewBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setViewModel. It is null until one is set, and getViewModel
   * returns it as stored.
   */
  protected ImmunoSelectedViewModel mViewModel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  protected HhImmunoSelectedViewBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull TextView text, @NonNull ImageView icon) {
    super(bindingComponent, root, localFieldCount);
    this.text = text;
    this.icon = icon;
  }

  @Nullable
  public ImmunoSelectedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the model in mViewModel so that getViewModel stays consistent with
   * what is displayed.
   */
  public abstract void setViewModel(@Nullable ImmunoSelectedViewModel viewModel);

  @NonNull
  public static HhImmunoSelectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhImmunoSelectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false the view is created but not added. A non-null root
    // with true attaches it.
    return ViewDataBinding.<HhImmunoSelectedViewBinding>inflateInternal(inflater, R.layout.hh_immuno_selected_view, root, attachToRoot, component);
  }

  @NonNull
  public static HhImmunoSelectedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhImmunoSelectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HhImmunoSelectedViewBinding>inflateInternal(inflater, R.layout.hh_immuno_selected_view, null, false, component);
  }

  public static HhImmunoSelectedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhImmunoSelectedViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The data binding library chooses the binding class from the layout id, so the cast holds
    // only when the view was inflated from this layout.
    return (HhImmunoSelectedViewBinding)bind(component, view, R.layout.hh_immuno_selected_view);
  }
}
