/*
 * A relative layout holding four corner child views from its binding. setParamData splits one
 * all-parameters model into four parameter models and hands each to its own corner view.
 */
package pacs.app.galmenix.com.dicom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import pacs.app.galmenix.com.databinding.HhDicomParamViewBinding;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomInfoAllParamViewModel;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomParamViewModel;

/**
 * Parameters in the image's four corners: top left hospital and patient, top right study date, bottom left series and image, bottom right window.
 */
public class HHDicomParamView extends RelativeLayout {
    private final HhDicomParamViewBinding binding;

    public HHDicomParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = HhDicomParamViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Fields map to corners by position, not by name: extra goes top left, description top right,
     * name bottom left, detail bottom right. Each get() result is cast, so a holder of another
     * type throws ClassCastException.
     */
    public void setParamData(HHDicomInfoAllParamViewModel data) {
        binding.paramLeft.setParamModel((HHDicomParamViewModel) data.extra.get());
        binding.paramRight.setParamModel((HHDicomParamViewModel) data.description.get());
        binding.paramBottomLeft.setParamModel((HHDicomParamViewModel) data.name.get());
        binding.paramBottomRight.setParamModel((HHDicomParamViewModel) data.detail.get());
    }
}
