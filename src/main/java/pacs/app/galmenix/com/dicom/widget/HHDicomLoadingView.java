/*
 * A frame layout that inflates its data-binding layout into itself at construction. setViewModel
 * hands a loading model to that binding, so the layout's bound views follow the progress it holds.
 */
package pacs.app.galmenix.com.dicom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import pacs.app.galmenix.com.databinding.HhDicomLoadingLayoutBinding;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomLoadingViewModel;

/**
 * Download progress of a series' thumbnails.
 */
public class HHDicomLoadingView extends FrameLayout {
    private final HhDicomLoadingLayoutBinding binding;

    public HHDicomLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = HhDicomLoadingLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The binding has no model until this is first called, and a later call replaces the model.
     */
    public void setViewModel(HHDicomLoadingViewModel model) {
        binding.setLoadingModel(model);
    }
}
