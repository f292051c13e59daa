/*
 * Declares the typed view handles and the view-model slot for the hh_thumbnail_view layout, while
 * the subclass that implements setViewModel does the binding work. The static factories all
 * resolve to the data-binding library. The overloads without a component pass the default
 * component to the deprecated ones, which call inflateInternal or bind with this layout's resource
 * id and cast the result back to this type.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHThumbnailViewModel;

public abstract class HhThumbnailViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView thumbnail1;

  @NonNull
  public final RoundedImageView thumbnail2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundedImageView top;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it unchanged and it stays
   * null until one is set.
   */
  protected HHThumbnailViewModel mViewModel;

  /**
   * The third argument is how many observables the subclass can listen to at once; the four views
   * come from the subclass's view lookup.
   */
  protected HhThumbnailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView thumbnail1, RoundedImageView thumbnail2, TextView titleText,
      RoundedImageView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail1 = thumbnail1;
    this.thumbnail2 = thumbnail2;
    this.titleText = titleText;
    this.top = top;
  }

  /**
   * The implementation in HhThumbnailViewBindingImpl stores the model, subscribes to it and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HHThumbnailViewModel viewModel);

  @Nullable
  public HHThumbnailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhThumbnailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HhThumbnailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhThumbnailViewBinding>inflateInternal(inflater, R.layout.hh_thumbnail_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HhThumbnailViewBinding>inflateInternal(inflater, R.layout.hh_thumbnail_view, null, false, component);
  }

  @Deprecated
  public static HhThumbnailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding the library builds, so the cast holds only
    // for a view inflated from hh_thumbnail_view.
    return (HhThumbnailViewBinding)bind(component, view, R.layout.hh_thumbnail_view);
  }
}
