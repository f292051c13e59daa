/*
 * Declares the typed fields of the hh_share_bottom_layout binding: three buttons and the
 * QMUILinearLayout root. A subclass constructor sets them once. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. Each uses DataBindingUtil's
 * default component unless a component is passed in.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import pacs.app.galmenix.com.R;

public abstract class HhShareBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final QMUILinearLayout rootLayout;

  @NonNull
  public final Button wxMessage;

  @NonNull
  public final Button wxTimeLine;

  /**
   * _localFieldCount is how many observable slots the subclass tracks;
   * HhShareBottomLayoutBindingImpl passes 0.
   */
  protected HhShareBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, QMUILinearLayout rootLayout, Button wxMessage, Button wxTimeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.rootLayout = rootLayout;
    this.wxMessage = wxMessage;
    this.wxTimeLine = wxTimeLine;
  }

  @NonNull
  public static HhShareBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhShareBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhShareBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhShareBottomLayoutBinding>inflateInternal(inflater, R.layout.hh_share_bottom_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhShareBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HhShareBottomLayoutBinding>inflateInternal(inflater, R.layout.hh_share_bottom_layout, null, false, component);
  }

  /**
   * Returns the binding the library creates for this view and layout id, cast to this type.
   */
  public static HhShareBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhShareBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from hh_share_bottom_layout and yields some
    // other binding type.
    return (HhShareBottomLayoutBinding)bind(component, view, R.layout.hh_share_bottom_layout);
  }
}
