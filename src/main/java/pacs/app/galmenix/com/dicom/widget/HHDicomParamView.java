package pacs.app.galmenix.com.dicom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import pacs.app.galmenix.com.databinding.HhDicomParamViewBinding;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomInfoAllParamViewModel;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomParamViewModel;

/**
 * 影像四角的参数：左上医院和病人、右上检查日期、左下序列和图像、右下窗宽窗位。
 */
public class HHDicomParamView extends RelativeLayout {
    private final HhDicomParamViewBinding binding;

    public HHDicomParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = HhDicomParamViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setParamData(HHDicomInfoAllParamViewModel data) {
        binding.paramLeft.setParamModel((HHDicomParamViewModel) data.extra.get());
        binding.paramRight.setParamModel((HHDicomParamViewModel) data.description.get());
        binding.paramBottomLeft.setParamModel((HHDicomParamViewModel) data.name.get());
        binding.paramBottomRight.setParamModel((HHDicomParamViewModel) data.detail.get());
    }
}
