/*
 * Hosts the DICOM selection layout. bindViewModel gives the model to the layout binding and its
 * info part to the nested info view. updateTips replaces the title text with a string resource.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomViewModel;
import pacs.app.galmenix.com.databinding.HhSelectDicomBinding;

public class HHSelectDicomView extends FrameLayout {

    HhSelectDicomBinding binding;

    public HHSelectDicomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_select_dicom, this, false);
        addView(binding.getRoot());
    }

    /**
     * A null model still goes to the layout binding. Only the nested info view is skipped, so it
     * keeps whatever it showed before.
     */
    public void bindViewModel(HHDicomViewModel viewModel){
        binding.setViewModel(viewModel);
        // The nested info view gets the model's info part. Without doctor info there is no model.
        if (viewModel != null) binding.infoView.bindViewModel(viewModel.info);
    }

    /**
     * resId must be a string resource id, because setText(int) looks the text up in resources.
     */
    public void updateTips(int resId){
        binding.titleText.setText(resId);
    }
}
