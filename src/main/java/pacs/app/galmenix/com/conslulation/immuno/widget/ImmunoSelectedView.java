/*
 * Custom frame view that hosts a data-bound layout showing selection info. The binding is inflated
 * without attaching and then added as a child in the constructor, so it exists before any other
 * call. bindData hands the layout its view model, while updateBasePrice writes a formatted
 * base-price notice straight into the text view without going through the model.
 */
package pacs.app.galmenix.com.conslulation.immuno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhImmunoSelectedViewBinding;

public class ImmunoSelectedView extends FrameLayout {
    HhImmunoSelectedViewBinding binding;

    public ImmunoSelectedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.hh_immuno_selected_view, this, false);
        addView(binding.getRoot());
    }

    public void bindData(ImmunoSelectedViewModel immunoSelectedViewModel) {
        binding.setViewModel(immunoSelectedViewModel);
    }

    public void updateBasePrice(String price) {
        String tips = getContext().getString(R.string.hh_immuno_base_price_notify, price);
        binding.text.setText(tips);
    }
}
