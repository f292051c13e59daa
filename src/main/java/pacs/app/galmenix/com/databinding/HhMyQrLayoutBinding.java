/*
 * Base data binding for hh_my_qr_layout that keeps the layout's views that have ids, one of which
 * is the nested binding of an included toolbar layout. It declares no variables. The constructor
 * only stores what it receives. The static factories inflate the layout or wrap an existing root
 * through ViewDataBinding with DataBindingUtil's default binding component.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;

import pacs.app.galmenix.com.R;

/**
 * Base binding for hh_my_qr_layout: its views with ids, no variables.
 */
public abstract class HhMyQrLayoutBinding extends ViewDataBinding {
  /**
   * A binding, not a view: the toolbar comes from an included layout and has its own bindings,
   * which HhMyQrLayoutBindingImpl forwards its calls to.
   */
  @NonNull
  public final HhSystemBindToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final LinearLayout qrContainer;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final Button saveButton;

  protected HhMyQrLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, HhSystemBindToolbarLayoutBinding toolbarLayout, LinearLayout qrContainer, ImageView qrImage, TextView nameText, QMUILoadingView loadingView, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.qrContainer = qrContainer;
    this.qrImage = qrImage;
    this.nameText = nameText;
    this.loadingView = loadingView;
    this.saveButton = saveButton;
  }

  @NonNull
  public static HhMyQrLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HhMyQrLayoutBinding>inflateInternal(inflater, R.layout.hh_my_qr_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhMyQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static HhMyQrLayoutBinding bind(@NonNull View view) {
    // view must be the root of an inflated hh_my_qr_layout layout for the cast to hold.
    return (HhMyQrLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.hh_my_qr_layout);
  }
}
