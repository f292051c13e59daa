/*
 * Declares the data-binding contract for the DICOM loading layout. It exposes the layout's four
 * views as final fields and holds the current HHDicomLoadingViewModel, while a subclass decides
 * how setting that model updates the views. Every static inflate and bind method ends in the
 * ViewDataBinding helpers with the hh_dicom_loading_layout resource; the shorter overloads supply
 * the default binding component. getLoadingModel only returns whatever setLoadingModel last
 * stored.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomLoadingViewModel;

public abstract class HhDicomLoadingLayoutBinding extends ViewDataBinding {
    public final TextView messageText;
    public final LinearLayout container;
    public final TextView statusText;
    public final TextView titleText;
    /**
     * Written by the subclass's setLoadingModel; null means no model is bound.
     */
    protected HHDicomLoadingViewModel mLoadingModel;

    protected HhDicomLoadingLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView messageText, LinearLayout container, TextView statusText,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.container = container;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    /**
     * Implementations must store the model in mLoadingModel and schedule a rebind so the views
     * pick it up.
     */
    public abstract void setLoadingModel(@Nullable HHDicomLoadingViewModel loadingModel);

    @Nullable
    public HHDicomLoadingViewModel getLoadingModel() {
        return mLoadingModel;
    }

    @NonNull
    public static HhDicomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HhDicomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HhDicomLoadingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HhDicomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight through, so with attachToRoot true the
        // inflated layout is added to root.
        return ViewDataBinding.<HhDicomLoadingLayoutBinding>inflateInternal(inflater, R.layout.hh_dicom_loading_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HhDicomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached, with no parent for layout parameters.
        return ViewDataBinding.<HhDicomLoadingLayoutBinding>inflateInternal(inflater, R.layout.hh_dicom_loading_layout, null, false, component);
    }

    @Deprecated
    public static HhDicomLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of creating one; the cast assumes the view
        // came from this layout.
        return (HhDicomLoadingLayoutBinding)ViewDataBinding.bind(component, view, R.layout.hh_dicom_loading_layout);
    }
}
