/*
 * Inflates the time-range layout and adds its root as this view's child. bindData hands the time
 * range view model to the layout binding, which does all of the display.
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
import pacs.app.galmenix.com.conslulation.create.viewModel.HHTimeRangeVM;
import pacs.app.galmenix.com.databinding.HhCreateTimeRangeViewBinding;

public class HHTimeRangeView extends FrameLayout {

    HhCreateTimeRangeViewBinding binding;

    public HHTimeRangeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * getContext() is usable here because the super constructor has already run.
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hh_create_time_range_view, this, false);
        addView(binding.getRoot());
    }

    /**
     * The model goes straight to the binding, so what is shown depends entirely on the layout's
     * expressions.
     */
    public void bindData(HHTimeRangeVM vm) {
        binding.setViewModel(vm);
    }
}
