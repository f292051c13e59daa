/*
 * Declares the views of a text-with-photos section: a title, the text edit, two included
 * sub-layouts for voice and recording, the thumbnail strip and the sample view, plus the viewModel
 * variable. Static factories inflate or bind R.layout.hh_create_photo_text, with the short forms
 * supplying the default DataBindingComponent before handing on to the deprecated ones.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoTextViewModel;
import pacs.app.galmenix.com.conslulation.create.widget.HHPhotoDemoView;
import pacs.app.galmenix.com.conslulation.create.widget.HHThumbnailView;

/**
 * Base for bindings of R.layout.hh_create_photo_text: text, voice and photos of one component.
 */
public abstract class HhCreatePhotoTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final EditText editText;

  /**
   * Binding of an included layout, built by the subclass from the view in its slot.
   */
  @NonNull
  public final HhCreateVoiceLayoutBinding voiceLayout;

  /**
   * Plain view binding of the included record layout, whose bind throws if record_button is
   * absent.
   */
  @NonNull
  public final HhCreateRecordLayoutBinding recordLayout;

  @NonNull
  public final HHThumbnailView thumbnailView;

  @NonNull
  public final HHPhotoDemoView demoView;

  /**
   * Set only through setViewModel; while null the subclass empties the text and hint and hides the
   * thumbnails.
   */
  protected HHPhotoTextViewModel mViewModel;

  protected HhCreatePhotoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      EditText editText,
      HhCreateVoiceLayoutBinding voiceLayout,
      HhCreateRecordLayoutBinding recordLayout,
      HHThumbnailView thumbnailView,
      HHPhotoDemoView demoView) {
    // The observable count is passed on; the views and included bindings are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.editText = editText;
    this.voiceLayout = voiceLayout;
    this.recordLayout = recordLayout;
    this.thumbnailView = thumbnailView;
    this.demoView = demoView;
  }

  /**
   * Subclasses store the model and schedule a rebind; the views change on the next pass.
   */
  public abstract void setViewModel(@Nullable HHPhotoTextViewModel viewModel);

  @Nullable
  public HHPhotoTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhCreatePhotoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhCreatePhotoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HhCreatePhotoTextBinding bind(@NonNull View view) {
    // view must be the root of an inflated hh_create_photo_text layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreatePhotoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhCreatePhotoTextBinding>inflateInternal(inflater, R.layout.hh_create_photo_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhCreatePhotoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HhCreatePhotoTextBinding>inflateInternal(inflater, R.layout.hh_create_photo_text, null, false, component);
  }

  @Deprecated
  public static HhCreatePhotoTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of ViewDataBinding.bind to this layout's base type.
    return (HhCreatePhotoTextBinding)bind(component, view, R.layout.hh_create_photo_text);
  }
}
