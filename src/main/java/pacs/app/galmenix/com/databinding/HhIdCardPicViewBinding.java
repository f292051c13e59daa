/*
 * Declares the data-binding type for hh_id_card_pic_view, exposing two ImageViews, a
 * RelativeLayout container and a TextView label. It extends ViewDataBinding rather than
 * implementing ViewBinding. Its static bind and inflate methods delegate to ViewDataBinding with
 * the layout ID, and the data binding library picks and constructs the concrete subclass for that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(); those
 * that take one are marked deprecated.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public abstract class HhIdCardPicViewBinding extends ViewDataBinding {
    public final ImageView image;
    public final RelativeLayout imageContainer;
    public final ImageView imageDemo;
    public final TextView label;

    /**
     * localFieldCount is the number of observable fields the subclass tracks;
     * HhIdCardPicViewBindingImpl passes 0. The child views are supplied already resolved by the
     * subclass.
     */
    protected HhIdCardPicViewBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, RelativeLayout relativeLayout, ImageView imageView2, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.image = imageView;
        this.imageContainer = relativeLayout;
        this.imageDemo = imageView2;
        this.label = textView;
    }

    public static HhIdCardPicViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HhIdCardPicViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding library returning a subclass of this type for
        // R.layout.hh_id_card_pic_view. The view passed in should be the root of that layout.
        return (HhIdCardPicViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.hh_id_card_pic_view);
    }

    @NonNull
    public static HhIdCardPicViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HhIdCardPicViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HhIdCardPicViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Attaching to the parent is left to inflateInternal, which receives attachToParent
        // directly rather than calling addView here.
        return (HhIdCardPicViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hh_id_card_pic_view, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HhIdCardPicViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Same as the overload above with no parent and no attaching, so the root gets no parent
        // layout params.
        return (HhIdCardPicViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hh_id_card_pic_view, null, false, bindingComponent);
    }
}
