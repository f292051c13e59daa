/*
 * Declares the data-binding contract for one parameter cell: four TextViews for label, value, unit
 * and subtitle, plus the HHDicomParamViewModel they display. A subclass implements setParamModel
 * to store the model and trigger a rebind; getParamModel only returns the stored one. All static
 * factories go through the ViewDataBinding helpers with the hh_dicom_param_child_view resource,
 * and the shorter ones use the default binding component.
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

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomParamViewModel;

public abstract class HhDicomParamChildViewBinding extends ViewDataBinding {
    public final TextView label;
    public final TextView value;
    public final TextView unit;
    public final TextView subtitle;
    /**
     * Set only through the subclass's setParamModel; null leaves the cells without text after the
     * next rebind.
     */
    protected HHDicomParamViewModel mParamModel;

    protected HhDicomParamChildViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView label, TextView value, TextView unit, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.value = value;
        this.unit = unit;
        this.subtitle = subtitle;
    }

    /**
     * Implementations must store the model here and schedule a rebind so the four texts follow it.
     */
    public abstract void setParamModel(@Nullable HHDicomParamViewModel paramModel);

    @Nullable
    public HHDicomParamViewModel getParamModel() {
        return mParamModel;
    }

    @NonNull
    public static HhDicomParamChildViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated cell is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HhDicomParamChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HhDicomParamChildViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HhDicomParamChildViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HhDicomParamChildViewBinding>inflateInternal(inflater, R.layout.hh_dicom_param_child_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HhDicomParamChildViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached from any parent.
        return ViewDataBinding.<HhDicomParamChildViewBinding>inflateInternal(inflater, R.layout.hh_dicom_param_child_view, null, false, component);
    }

    @Deprecated
    public static HhDicomParamChildViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast assumes the view was inflated from this layout.
        return (HhDicomParamChildViewBinding)ViewDataBinding.bind(component, view, R.layout.hh_dicom_param_child_view);
    }
}
