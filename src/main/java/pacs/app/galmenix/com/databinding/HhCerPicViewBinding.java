/*
 * Base binding for the certificate picture layout. It holds four HHIDCardPicView fields and offers
 * factories: inflate uses inflateInternal with the default component and R.layout.hh_cer_pic_view,
 * and bind wraps a view already inflated from that layout.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.user.widget.HHIDCardPicView;

import pacs.app.galmenix.com.R;

/**
 * Base binding for hh_cer_pic_view: its views with ids, no variables.
 */
public abstract class HhCerPicViewBinding extends ViewDataBinding {
  @NonNull
  public final HHIDCardPicView idCardFrontView;

  @NonNull
  public final HHIDCardPicView idCardBackView;

  @NonNull
  public final HHIDCardPicView doctorCardView;

  @NonNull
  public final HHIDCardPicView doctorDemoView;

  /**
   * The views come from the subclass's slot array in the order front, back, doctor card, doctor
   * demo.
   */
  protected HhCerPicViewBinding(Object _bindingComponent, View _root, int _localFieldCount, HHIDCardPicView idCardFrontView, HHIDCardPicView idCardBackView, HHIDCardPicView doctorCardView, HHIDCardPicView doctorDemoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardFrontView = idCardFrontView;
    this.idCardBackView = idCardBackView;
    this.doctorCardView = doctorCardView;
    this.doctorDemoView = doctorDemoView;
  }

  @NonNull
  public static HhCerPicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<HhCerPicViewBinding>inflateInternal(inflater, R.layout.hh_cer_pic_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HhCerPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached.
    return inflate(inflater, null, false);
  }

  public static HhCerPicViewBinding bind(@NonNull View view) {
    // Uses the default component and casts the general result to this type.
    return (HhCerPicViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.hh_cer_pic_view);
  }
}
