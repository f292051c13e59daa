/*
 * Declares the typed views and the view-model slot for the hh_upload_image_list_item layout: six
 * required children and an HHUploadViewModel that implementations of setViewModel store. The
 * static factories delegate to the data-binding library. The overloads without a component supply
 * the default one and forward to the deprecated ones, which call inflateInternal or bind with this
 * layout's resource id and cast to this type.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHUploadViewModel;

public abstract class HhUploadImageListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView thumbnail;

  protected HHUploadViewModel mViewModel;

  /**
   * The view parameters come in a different order from the field declarations (overlay, thumbnail,
   * container, deleteIcon, checkBox, playIcon). Several share the ImageView type, so a subclass
   * passing them in another order would still compile but fill the wrong fields.
   */
  protected HhUploadImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, ImageView thumbnail, RelativeLayout container, ImageView deleteIcon,
      CheckBox checkBox, ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.thumbnail = thumbnail;
    this.container = container;
    this.deleteIcon = deleteIcon;
    this.checkBox = checkBox;
    this.playIcon = playIcon;
  }

  /**
   * Implementations are expected to keep the model in mViewModel, where getViewModel reads it.
   */
  public abstract void setViewModel(@Nullable HHUploadViewModel viewModel);

  @Nullable
  public HHUploadViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static HhUploadImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhUploadImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HhUploadImageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhUploadImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhUploadImageListItemBinding>inflateInternal(inflater, R.layout.hh_upload_image_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhUploadImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HhUploadImageListItemBinding>inflateInternal(inflater, R.layout.hh_upload_image_list_item, null, false, component);
  }

  @Deprecated
  public static HhUploadImageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the cast fails if the view came
    // from another layout.
    return (HhUploadImageListItemBinding)bind(component, view, R.layout.hh_upload_image_list_item);
  }
}
