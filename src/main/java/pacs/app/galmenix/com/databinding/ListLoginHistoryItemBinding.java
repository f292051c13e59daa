/*
 * Binding for the login history list item, holding a delete ImageButton and a name TextView. It
 * provides inflate and bind entry points for R.layout.list_login_history_item. The overloads
 * without a component use DataBindingUtil's default component and fall through to the deprecated
 * overloads. Those inflate or bind through ViewDataBinding and cast the result to this type.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public abstract class ListLoginHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView nameText;

  /**
   * Subclasses pass the views they have already located, plus the number of observable slots they
   * use.
   */
  protected ListLoginHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton deleteButton, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.nameText = nameText;
  }

  public static ListLoginHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListLoginHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLoginHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ListLoginHistoryItemBinding)bind(component, view, R.layout.list_login_history_item);
  }

  @Deprecated
  @NonNull
  public static ListLoginHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed straight to inflateInternal, which decides whether the new
    // view is added to root.
    return (ListLoginHistoryItemBinding)inflateInternal(inflater, R.layout.list_login_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListLoginHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListLoginHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return (ListLoginHistoryItemBinding)inflateInternal(inflater, R.layout.list_login_history_item, null, false, component);
  }
}
