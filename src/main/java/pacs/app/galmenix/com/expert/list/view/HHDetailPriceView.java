package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhExpertDetailPriceBinding;

/**
 * Frame view that inflates the data-bound detail price layout and adds its root as a child.
 * bindViewModel runs fillRows on the model before handing it to the binding, so the binding
 * receives the model after that preparation.
 */
public class HHDetailPriceView extends FrameLayout {
    public HHDetailPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    private void initBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without attaching, then added explicitly by addView, so the root is added once.
        binding = DataBindingUtil.inflate(inflater, R.layout.hh_expert_detail_price, this, false);
        addView(binding.getRoot());
    }
    public void bindViewModel(HHDetailPriceViewModel model) {
        model.fillRows();
        binding.setModel(model);
    }

    HhExpertDetailPriceBinding binding;
}
