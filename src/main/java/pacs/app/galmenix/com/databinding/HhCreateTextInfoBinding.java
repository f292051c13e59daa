/*
 * Declares the view fields and static factories of a data binding for the hh_create_text_info
 * layout. Its concrete subclass fills these fields and pushes an HHTextViewModel into the views.
 * Callers get an instance through inflate or bind, then give it a model through setTextViewModel,
 * and getTextViewModel returns whatever was last given. The public inflate and bind overloads
 * forward to the deprecated variants with DataBindingUtil's default component, and those let
 * ViewDataBinding inflate the layout or find the binding of an existing view.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHTextViewModel;

/**
 * Base for bindings of R.layout.hh_create_text_info: a text input with voice recording.
 */
public abstract class HhCreateTextInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final EditText editText;

  /**
   * Nested binding of the included voice layout; the subclass builds it by binding the included
   * root view, so construction fails if that layout lacks one of its required children.
   */
  @NonNull
  public final HhCreateVoiceLayoutBinding voiceLayout;

  @NonNull
  public final HhCreateRecordLayoutBinding recordLayout;

  /**
   * Written only by the subclass setter and null until a model is set; a null model is allowed and
   * makes the subclass empty the bound views.
   */
  protected HHTextViewModel mTextViewModel;

  protected HhCreateTextInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      LinearLayout textContainer,
      EditText editText,
      HhCreateVoiceLayoutBinding voiceLayout,
      HhCreateRecordLayoutBinding recordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.textContainer = textContainer;
    this.editText = editText;
    this.voiceLayout = voiceLayout;
    this.recordLayout = recordLayout;
  }

  public abstract void setTextViewModel(@Nullable HHTextViewModel textViewModel);

  @Nullable
  public HHTextViewModel getTextViewModel() {
    return mTextViewModel;
  }

  @NonNull
  public static HhCreateTextInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhCreateTextInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HhCreateTextInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateTextInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhCreateTextInfoBinding>inflateInternal(inflater, R.layout.hh_create_text_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HhCreateTextInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root with no attachment, so the returned tree is detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<HhCreateTextInfoBinding>inflateInternal(inflater, R.layout.hh_create_text_info, null, false, component);
  }

  @Deprecated
  public static HhCreateTextInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (HhCreateTextInfoBinding)bind(component, view, R.layout.hh_create_text_info);
  }
}
