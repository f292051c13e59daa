/*
 * Header section of the create screen. It inflates the header layout, adds its root as the only
 * child, and passes the header view model to the layout binding for display.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHeaderViewModel;
import pacs.app.galmenix.com.databinding.HhCreateHeaderInfoBinding;

public class HHeaderView extends FrameLayout {
    private HhCreateHeaderInfoBinding binding;
    public HHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_create_header_info, this, false);
        addView(binding.getRoot());
    }
    /**
     * All display comes from the layout's binding expressions on headerModel. This view adds no
     * logic of its own.
     */
    public void bindViewModel(HHeaderViewModel headerModel) {
        binding.setHeaderModel(headerModel);
    }
}
