/*
 * Declares the views and static factories of a data binding for hh_dicom_window_view, whose
 * concrete subclass drives the seek bar from an HHDicomWindowViewModel. Callers obtain it through
 * inflate or bind, then set the model with setViewModel, and getViewModel returns the last one
 * set. Both factories pass DataBindingUtil's default component straight to ViewDataBinding, which
 * inflates the layout or looks up the binding for an existing view.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.widget.HHDicomLoadingView;
import pacs.app.galmenix.com.dicom.widget.HHDicomParamView;
import pacs.app.galmenix.com.dicom.widget.HHDicomView;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel;

/**
 * Data-binding base for hh_dicom_window_view: the image, the slice seek bar, the loading progress
 * and the corner parameters of one window.
 */
public abstract class HhDicomWindowViewBinding extends ViewDataBinding {
    public final HHDicomView dicomView;
    public final HHDicomLoadingView loadingView;
    public final HHDicomParamView paramView;
    public final SeekBar seekBar;
    /**
     * Null until the subclass setter runs; with no model, the seek bar is reset to a maximum and
     * progress of 0.
     */
    protected HHDicomWindowViewModel mViewModel;

    protected HhDicomWindowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HHDicomView dicomView, HHDicomLoadingView loadingView, HHDicomParamView paramView, SeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dicomView = dicomView;
        this.loadingView = loadingView;
        this.paramView = paramView;
        this.seekBar = seekBar;
    }

    public abstract void setViewModel(@Nullable HHDicomWindowViewModel viewModel);

    @Nullable
    public HHDicomWindowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HhDicomWindowViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HhDicomWindowViewBinding>inflateInternal(inflater, R.layout.hh_dicom_window_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HhDicomWindowViewBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from hh_dicom_window_view.
        return (HhDicomWindowViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.hh_dicom_window_view);
    }
}
