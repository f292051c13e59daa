/*
 * Base data binding for the hh_doctor_auth_pic layout: it holds the layout's two image views and
 * offers static factories that either inflate the layout or wrap an already inflated root. Every
 * factory goes through ViewDataBinding with DataBindingUtil's default binding component, which
 * picks the concrete binding for this layout id. The constructor only stores the views it is
 * handed.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

/**
 * Base binding for hh_doctor_auth_pic: its views with ids, no variables.
 */
public abstract class HhDoctorAuthPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authImage;

  @NonNull
  public final ImageView deleteView;

  protected HhDoctorAuthPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView authImage, ImageView deleteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authImage = authImage;
    this.deleteView = deleteView;
  }

  @NonNull
  public static HhDoctorAuthPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HhDoctorAuthPicBinding>inflateInternal(inflater, R.layout.hh_doctor_auth_pic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhDoctorAuthPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned view is the layout's own
    // root.
    return inflate(inflater, null, false);
  }

  public static HhDoctorAuthPicBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated hh_doctor_auth_pic layout; the result is cast
    // to this type.
    return (HhDoctorAuthPicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.hh_doctor_auth_pic);
  }
}
