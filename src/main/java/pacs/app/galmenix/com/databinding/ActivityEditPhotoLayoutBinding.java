/*
 * Abstract data-binding view of the photo editor screen, holding nine views from
 * R.layout.activity_edit_photo_layout as public final fields. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout. The bind overloads look up the binding for an
 * existing view of that layout. The concrete subclass's constructor fills the fields. No binding
 * variables are declared, so callers only read the views.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIButton;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.media.photoeditor.PhotoEditorView;
import pacs.app.galmenix.com.ocr.widget.ColorRadio;
import pacs.app.galmenix.com.ocr.widget.SelectColorGroup;
import pacs.app.galmenix.com.uikit.gesturesview.views.GestureFrameLayout;

public abstract class ActivityEditPhotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton undoButton;

  @NonNull
  public final ColorRadio colorBlack;

  @NonNull
  public final ColorRadio colorRed;

  @NonNull
  public final ColorRadio colorWhite;

  @NonNull
  public final GestureFrameLayout editParent;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final PhotoEditorView photoEditor;

  @NonNull
  public final QMUIButton saveButton;

  @NonNull
  public final SelectColorGroup colorGroup;

  protected ActivityEditPhotoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton undoButton, ColorRadio colorBlack, ColorRadio colorRed, ColorRadio colorWhite,
      GestureFrameLayout editParent, ImageView closeImage, PhotoEditorView photoEditor,
      QMUIButton saveButton, SelectColorGroup colorGroup) {
    // _localFieldCount is how many observables the subclass watches; the photo screen's
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.undoButton = undoButton;
    this.colorBlack = colorBlack;
    this.colorRed = colorRed;
    this.colorWhite = colorWhite;
    this.editParent = editParent;
    this.closeImage = closeImage;
    this.photoEditor = photoEditor;
    this.saveButton = saveButton;
    this.colorGroup = colorGroup;
  }

  @NonNull
  public static ActivityEditPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent registered as default through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPhotoLayoutBinding>inflateInternal(inflater, R.layout.activity_edit_photo_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root and the binding for it is
    // returned.
    return ViewDataBinding.<ActivityEditPhotoLayoutBinding>inflateInternal(inflater, R.layout.activity_edit_photo_layout, root, attachToRoot, component);
  }

  public static ActivityEditPhotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPhotoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_edit_photo_layout.
    return (ActivityEditPhotoLayoutBinding)bind(component, view, R.layout.activity_edit_photo_layout);
  }
}
