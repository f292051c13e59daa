/*
 * Declares the typed binding for the pathology info layout, which is driven by a single
 * HHBingliViewModel variable. The static bind and inflate overloads resolve that layout through
 * the data binding library and cast the result to this type. They use
 * DataBindingUtil.getDefaultComponent() when no component is given, and a subclass implements
 * setViewModel and the view updates.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHBingliViewModel;

public abstract class HhCreatePathologyInfoBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel; may be null, and getViewModel returns it as is.
     */
    protected HHBingliViewModel viewModel;

    /**
     * i goes to ViewDataBinding as the number of local observable ids the subclass tracks.
     */
    protected HhCreatePathologyInfoBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewModel(@Nullable HHBingliViewModel viewModel);

    @Nullable
    public HHBingliViewModel getViewModel() {
        return this.viewModel;
    }

    public static HhCreatePathologyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HhCreatePathologyInfoBinding bind(@NonNull View view, @Nullable Object obj) {
        return (HhCreatePathologyInfoBinding) ViewDataBinding.bind(obj, view, R.layout.hh_create_pathology_info);
    }

    @NonNull
    public static HhCreatePathologyInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the inflated root is added to viewGroup; with false, viewGroup
        // only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HhCreatePathologyInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HhCreatePathologyInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (HhCreatePathologyInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hh_create_pathology_info, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static HhCreatePathologyInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (HhCreatePathologyInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hh_create_pathology_info, viewGroup, attachToParent, obj);
    }
}
