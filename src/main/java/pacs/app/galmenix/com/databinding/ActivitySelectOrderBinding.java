/*
 * Base type for the select-order layout: it holds the recycler, the send button and the toolbar,
 * and offers inflate and bind factories. The short overloads pass DataBindingUtil's default
 * component on to the deprecated ones that take a component. Those call inflateInternal or bind
 * with R.layout.activity_select_order.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pacs.app.galmenix.com.R;

/**
 * Data-binding base for activity_select_order, exposing recycler, sendButton and toolbar.
 */
public abstract class ActivitySelectOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fields are set once, from the views the subclass mapped; _localFieldCount goes straight to the
   * base.
   */
  protected ActivitySelectOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, Button sendButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. It adds the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached; the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_order, null, false, component);
  }

  public static ActivitySelectOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing activity_select_order view with the given component; the cast narrows the
    // general result.
    return (ActivitySelectOrderBinding)ViewDataBinding.bind(component, view, R.layout.activity_select_order);
  }
}
