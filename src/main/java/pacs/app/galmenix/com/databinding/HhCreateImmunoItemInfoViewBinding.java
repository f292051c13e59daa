/*
 * Declares the typed binding for the immuno item layout. The static bind and inflate entry points
 * look up or inflate that layout through the data binding library and cast the result to this
 * type, while a subclass supplies setViewModel and the rebinding logic. The recycler view
 * reference and the current view model are held here, so callers can reach them without knowing
 * the concrete class. Every overload without a component argument falls back to
 * DataBindingUtil.getDefaultComponent().
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.immuno.HHImmunoItemViewModel;

public abstract class HhCreateImmunoItemInfoViewBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the implementation's rebinding passes never touch it.
     */
    public final RecyclerView recyclerView;

    /**
     * Written only by the subclass's setViewModel and may be null; getViewModel returns it as is.
     */
    protected HHImmunoItemViewModel viewModel;

    /**
     * i is the number of local observable ids the subclass tracks, handed straight to
     * ViewDataBinding.
     */
    protected HhCreateImmunoItemInfoViewBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable HHImmunoItemViewModel viewModel);

    @Nullable
    public HHImmunoItemViewModel getViewModel() {
        return this.viewModel;
    }

    public static HhCreateImmunoItemInfoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HhCreateImmunoItemInfoViewBinding bind(@NonNull View view, @Nullable Object obj) {
        return (HhCreateImmunoItemInfoViewBinding) ViewDataBinding.bind(obj, view, R.layout.hh_create_immuno_item_info_view);
    }

    @NonNull
    public static HhCreateImmunoItemInfoViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HhCreateImmunoItemInfoViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HhCreateImmunoItemInfoViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (HhCreateImmunoItemInfoViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hh_create_immuno_item_info_view, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static HhCreateImmunoItemInfoViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (HhCreateImmunoItemInfoViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hh_create_immuno_item_info_view, viewGroup, attachToParent, obj);
    }
}
