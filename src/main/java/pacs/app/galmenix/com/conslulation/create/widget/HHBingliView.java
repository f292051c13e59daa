/*
 * Inflates the pathology-info layout through data binding into this frame and attaches it as the
 * frame's child. bindViewModel hands an HHBingliViewModel to that binding, and the binding then
 * drives what the layout shows.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHBingliViewModel;
import pacs.app.galmenix.com.databinding.HhCreatePathologyInfoBinding;

/**
 * 病理信息
 *
 */
public class HHBingliView extends FrameLayout {

    HhCreatePathologyInfoBinding binding;

    public HHBingliView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with attachToRoot false and then added by hand, so the binding root becomes
        // this frame's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_create_pathology_info, this, false);
        addView(binding.getRoot());
    }

    /**
     * The binding exists from construction, so this may be called any time after the view is
     * created.
     */
    public void bindViewModel(HHBingliViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
