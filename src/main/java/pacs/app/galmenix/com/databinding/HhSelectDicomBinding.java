/*
 * Abstract data-binding class for hh_select_dicom that holds the info view, content layout and
 * title text, plus a slot for an HHDicomViewModel. Every creation path goes through
 * ViewDataBinding. The plain inflate and bind overloads fetch the default component from
 * DataBindingUtil and forward to the versions that take a component. Those call inflateInternal or
 * ViewDataBinding's bind with this layout's ID, and setViewModel is left to subclasses.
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
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomViewModel;
import pacs.app.galmenix.com.conslulation.create.widget.HHDicomInfoView;

public abstract class HhSelectDicomBinding extends ViewDataBinding {

    @NonNull
    public final HHDicomInfoView infoView;


    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    /**
     * getViewModel reads this field; nothing in this class assigns it, so its value depends on how
     * a subclass implements setViewModel.
     */
    protected HHDicomViewModel mViewModel;

    /**
     * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, and the three
     * views are stored as supplied.
     */
    protected HhSelectDicomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HHDicomInfoView infoView, LinearLayout contentLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoView = infoView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable HHDicomViewModel viewModel);

    @Nullable
    public HHDicomViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HhSelectDicomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so the result matches calling the four-argument
        // form with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HhSelectDicomBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, the same as the four-argument form called with null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HhSelectDicomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This routine is obsolete, call inflate() without a component instead.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static HhSelectDicomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates hh_select_dicom with the given parent and attach flag and
        // returns the binding for the inflated root.
        return ViewDataBinding.<HhSelectDicomBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_select_dicom, root, attachToRoot, bindingComponent);
    }

    /**
     * This routine is obsolete, call inflate() without a component instead.
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static HhSelectDicomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<HhSelectDicomBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_select_dicom, null, false, bindingComponent);
    }

    /**
     * This routine is obsolete, call bind() without a component instead.
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static HhSelectDicomBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's static bind with this layout's ID; the cast assumes the binding
        // returned for that layout is of this type.
        return (HhSelectDicomBinding)bind(bindingComponent, view, pacs.app.galmenix.com.R.layout.hh_select_dicom);
    }
}
