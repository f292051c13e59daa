/*
 * A frame layout that inflates and attaches its data-binding layout at construction. setParamModel
 * passes one parameter model to the binding, so the four text lines in that layout follow it.
 */
package pacs.app.galmenix.com.dicom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import pacs.app.galmenix.com.databinding.HhDicomParamChildViewBinding;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomParamViewModel;

/**
 * Four lines of parameter text in a corner of the image.
 */
public class HHDicomParamChildView extends FrameLayout {
    private final HhDicomParamChildViewBinding binding;

    public HHDicomParamChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = HhDicomParamChildViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Until this is called the binding holds no model.
     */
    public void setParamModel(HHDicomParamViewModel model) {
        binding.setParamModel(model);
    }
}
