/*
 * Abstract data binding base for hh_expert_info_header. It holds four views (a CircularImageView,
 * an HHDetailPriceView, a TextView and a plain View) plus an HHExpertInfo variable. Setting the
 * variable is left to subclasses through setHeaderModel, and getHeaderModel reads the protected
 * mHeaderModel field. Every inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with this layout id, using DataBindingUtil's default component when none
 * is passed.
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

import com.github.siyamed.shapeimageview.CircularImageView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHDetailPriceView;

public abstract class HhExpertInfoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final HHDetailPriceView priceView;

  @NonNull
  public final TextView infoText;

  /**
   * Protected so the subclass's setHeaderModel can assign it; getHeaderModel returns whatever was
   * last stored.
   */
  protected HHExpertInfo mHeaderModel;

  @NonNull
  public final View divider;

  protected HhExpertInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView avatarImage, HHDetailPriceView priceView, TextView infoText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.priceView = priceView;
    this.infoText = infoText;
    this.divider = divider;
  }

  public abstract void setHeaderModel(@Nullable HHExpertInfo headerModel);

  @Nullable
  public HHExpertInfo getHeaderModel() {
    return mHeaderModel;
  }

  @NonNull
  public static HhExpertInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhExpertInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<HhExpertInfoHeaderBinding>inflateInternal(inflater, R.layout.hh_expert_info_header, root, attachToRoot, component);
  }

  @NonNull
  public static HhExpertInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhExpertInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching.
    return ViewDataBinding.<HhExpertInfoHeaderBinding>inflateInternal(inflater, R.layout.hh_expert_info_header, null, false, component);
  }

  public static HhExpertInfoHeaderBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhExpertInfoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on the given view and casts the result to this class.
    return (HhExpertInfoHeaderBinding)bind(component, view, R.layout.hh_expert_info_header);
  }
}
