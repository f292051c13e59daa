/*
 * Declares the abstract data-binding class for the activity_hhpay layout. It exposes the layout's
 * ID-bearing views as public fields and holds the HHPayViewModel variable that a concrete subclass
 * reads when it binds. The static inflate and bind methods never construct the class themselves:
 * they call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout ID and cast
 * the result, so the data binding runtime picks the concrete subclass. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.byox.drawview.views.DrawView;
import com.flipboard.bottomsheet.BottomSheetLayout;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.pay.HHPayViewModel;

public abstract class ActivityHhpayBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout activityRoot;

    @NonNull
    public final BottomSheetLayout bottomSheet;

    @NonNull
    public final TextView couponTitle;

    @NonNull
    public final DrawView drawView;

    @NonNull
    public final View divider;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final LinearLayout payInfo;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final LinearLayout protocolLayout;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Written only by the subclass's setViewModel, which also marks the bindings dirty.
     * getViewModel returns it as is, so it is null until a model has been set.
     */
    protected HHPayViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. _root is the
     * inflated layout root, which is a different view from activityRoot, a view inside it.
     */
    protected ActivityHhpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout activityRoot, BottomSheetLayout bottomSheet, TextView couponTitle,
        DrawView drawView, View divider, Button submitButton, LinearLayout payInfo,
        LinearLayout phoneLayout, LinearLayout protocolLayout, ImageView statusImage,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRoot = activityRoot;
        this.bottomSheet = bottomSheet;
        this.couponTitle = couponTitle;
        this.drawView = drawView;
        this.divider = divider;
        this.submitButton = submitButton;
        this.payInfo = payInfo;
        this.phoneLayout = phoneLayout;
        this.protocolLayout = protocolLayout;
        this.statusImage = statusImage;
        this.toolbar = toolbar;
    }

    /**
     * Setting a model, even null, schedules every expression that reads the model to be
     * re-evaluated on the next bind.
     */
    public abstract void setViewModel(@Nullable HHPayViewModel viewModel);

    @Nullable
    public HHPayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHhpayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHhpayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHhpayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and the root is not attached, so the root receives no parent
        // LayoutParams.
        return (ActivityHhpayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hhpay, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHhpayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHhpayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hhpay, root, attachToRoot, component);
    }

    public static ActivityHhpayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHhpayBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing activity_hhpay view tree and returns whichever concrete binding the
        // runtime maps to that layout ID.
        return (ActivityHhpayBinding)ViewDataBinding.bind(component, view, R.layout.activity_hhpay);
    }
}
