/*
 * Abstract binding for hh_user_header_layout that exposes the avatar image and the name, depart
 * and hospital text views, with no variables. inflate and bind pass DataBindingUtil's default
 * component to ViewDataBinding's static inflateInternal and bind. A subclass supplies the mapped
 * views through the protected constructor.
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

/**
 * Base binding for hh_user_header_layout: its views with ids, no variables.
 */
public abstract class HhUserHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView depart;

  @NonNull
  public final TextView hospital;

  /**
   * Views are taken by position, in the order avatar, name, depart, hospital.
   */
  protected HhUserHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView name, TextView depart, TextView hospital) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.depart = depart;
    this.hospital = hospital;
  }

  @NonNull
  public static HhUserHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The explicit type argument fixes the generic return type, so no cast is needed.
    return ViewDataBinding.<HhUserHeaderLayoutBinding>inflateInternal(inflater, R.layout.hh_user_header_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhUserHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static HhUserHeaderLayoutBinding bind(@NonNull View view) {
    // Calls ViewDataBinding's static bind with this layout id and casts the result.
    return (HhUserHeaderLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.hh_user_header_layout);
  }
}
