/*
 * Declares the typed binding for the item info layout, which is driven by a single
 * HHComponentTypeViewModel variable. The static bind and inflate methods resolve that layout
 * through the data binding library and cast the result to this type. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), and a subclass implements setTypeViewModel
 * and the actual view updates.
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
import pacs.app.galmenix.com.conslulation.create.viewModel.HHComponentTypeViewModel;

public abstract class HhCreateItemInfoBinding extends ViewDataBinding {
    /**
     * Set only through the subclass's setTypeViewModel; may be null.
     */
    protected HHComponentTypeViewModel typeViewModel;

    /**
     * i goes through to ViewDataBinding as the number of local observable ids; the implementation
     * passes 0, since it watches none.
     */
    protected HhCreateItemInfoBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setTypeViewModel(@Nullable HHComponentTypeViewModel typeViewModel);

    @Nullable
    public HHComponentTypeViewModel getTypeViewModel() {
        return this.typeViewModel;
    }

    public static HhCreateItemInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HhCreateItemInfoBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of an hh_create_item_info layout for the cast to this type to
        // hold.
        return (HhCreateItemInfoBinding) ViewDataBinding.bind(obj, view, R.layout.hh_create_item_info);
    }

    @NonNull
    public static HhCreateItemInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HhCreateItemInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached from any parent; the caller must add the root view.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HhCreateItemInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (HhCreateItemInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hh_create_item_info, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static HhCreateItemInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (HhCreateItemInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hh_create_item_info, viewGroup, attachToParent, obj);
    }
}
