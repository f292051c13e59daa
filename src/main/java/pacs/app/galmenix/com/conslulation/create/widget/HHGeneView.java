/*
 * Inflates the full gene-info layout through data binding and adds its root as this frame's child.
 * bindViewModel hands an HHGeneViewModel to the binding. HHGeneSimpleView shows the same view
 * model type with its own simpler layout.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel;
import pacs.app.galmenix.com.databinding.HhCreateGeneInfoBinding;

/**
 * 基因
 *
 */
public class HHGeneView extends FrameLayout {

    private HhCreateGeneInfoBinding binding;

    public HHGeneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hh_create_gene_info, this, false);
        addView(binding.getRoot());
    }

    /**
     * The binding exists from construction on, so this may be called as soon as the view is
     * created.
     */
    public void bindViewModel(HHGeneViewModel viewModel){
        binding.setViewModel(viewModel);
    }
}
