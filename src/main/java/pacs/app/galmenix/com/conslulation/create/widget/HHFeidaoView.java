/*
 * Inflates the feidao-info layout through data binding, using the view's own context, and adds its
 * root as this frame's child. bindViewModel gives an HHFeidaoInfoViewModel to the binding, and the
 * layout's bound fields follow it.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel;
import pacs.app.galmenix.com.databinding.HhCreateFeidaoInfoViewBinding;

/**
 * 飞道
 *
 */
public class HHFeidaoView extends FrameLayout {

    private HhCreateFeidaoInfoViewBinding binding;

    public HHFeidaoView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hh_create_feidao_info_view, this, false);
        addView(binding.getRoot());
    }

    /**
     * The binding is created in the constructor, so this can be called right after the view is
     * created.
     */
    public void bindViewModel(HHFeidaoInfoViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
