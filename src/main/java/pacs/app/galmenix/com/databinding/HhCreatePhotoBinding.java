/*
 * Declares the views of the photo section layout, a title, the select-image button, a thumbnail
 * strip and a sample view, together with the viewModel variable, and the static factories that
 * inflate or bind R.layout.hh_create_photo. The short factories add the default
 * DataBindingComponent and hand on to the deprecated overloads, which call ViewDataBinding to
 * build the concrete binding.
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
import pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoViewModel;
import pacs.app.galmenix.com.conslulation.create.widget.HHPhotoDemoView;
import pacs.app.galmenix.com.conslulation.create.widget.HHThumbnailView;

/**
 * Base for bindings of R.layout.hh_create_photo: the photo button, the uploaded photos and the samples.
 */
public abstract class HhCreatePhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final HHThumbnailView thumbnailView;

  @NonNull
  public final HHPhotoDemoView demoView;

  /**
   * Holds the last model given to setViewModel, or null; the subclass reads it on each binding
   * pass.
   */
  protected HHPhotoViewModel mViewModel;

  protected HhCreatePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      ImageView selectImage,
      HHThumbnailView thumbnailView,
      HHPhotoDemoView demoView) {
    // Passes the observable count on; the views are stored as found in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.selectImage = selectImage;
    this.thumbnailView = thumbnailView;
    this.demoView = demoView;
  }

  /**
   * The subclass marks itself dirty and updates the views on the next pass, not at once.
   */
  public abstract void setViewModel(@Nullable HHPhotoViewModel viewModel);

  @Nullable
  public HHPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhCreatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhCreatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HhCreatePhotoBinding bind(@NonNull View view) {
    // view must be the root of an inflated hh_create_photo layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhCreatePhotoBinding>inflateInternal(inflater, R.layout.hh_create_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhCreatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HhCreatePhotoBinding>inflateInternal(inflater, R.layout.hh_create_photo, null, false, component);
  }

  @Deprecated
  public static HhCreatePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of ViewDataBinding.bind to this layout's base type.
    return (HhCreatePhotoBinding)bind(component, view, R.layout.hh_create_photo);
  }
}
