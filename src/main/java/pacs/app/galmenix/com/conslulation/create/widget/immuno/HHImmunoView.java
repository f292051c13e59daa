/*
 * Shows an editable list of rows, one HHImmunoItemView per HHImmunoItemViewModel, inside the
 * inflated layout's itemsLayout, with buttons to add and remove rows. Until bindData supplies a
 * view model, viewModel is null and both buttons do nothing. Adding appends a fresh item to the
 * view model's list and then a row. Removing first asks the view model to drop its last item and
 * only then drops the last row, so list entries and child views stay matched by position.
 */
package pacs.app.galmenix.com.conslulation.create.widget.immuno;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.immuno.HHImmunoItemViewModel;
import pacs.app.galmenix.com.conslulation.create.viewModel.immuno.HHImmunoViewModel;
import pacs.app.galmenix.com.databinding.HhCreateImmunoViewBinding;

public class HHImmunoView extends FrameLayout {
    private HhCreateImmunoViewBinding binding;
    private HHImmunoViewModel viewModel;

    public HHImmunoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        binding = HhCreateImmunoViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.addItem.setOnClickListener(this::onAddClick);
        binding.removeItem.setOnClickListener(this::onRemoveClick);
    }

    private void onAddClick(View view) {
        addNewItem();
    }

    private void onRemoveClick(View view) {
        removeLastItem();
    }

    protected void removeLastItem() {
        if (viewModel != null) {
            if (viewModel.removeLast()) {
                // Visibility is decided after the removal, so the button hides once moreOne
                // reports no more than the remaining minimum.
                binding.removeItem.setVisibility(viewModel.moreOne() ? VISIBLE : GONE);
                // Takes the last child by count, relying on rows having been added in the same
                // order as the view model's items.
                int pos = binding.itemsLayout.getChildCount();
                binding.itemsLayout.removeViewAt(pos - 1);
            }
        }
    }

    protected void addNewItem() {
        if (viewModel == null) return;
        // The new row starts from a model built with null.
        HHImmunoItemViewModel item = new HHImmunoItemViewModel(null);
        viewModel.getmItems().add(item);
        addItemView(item);
        binding.removeItem.setVisibility(VISIBLE);
    }

    public void bindData(HHImmunoViewModel data) {
        if (data == null) return;
        this.viewModel = data;
        // Clears earlier rows so binding again does not duplicate them.
        binding.itemsLayout.removeAllViews();
        ArrayList<HHImmunoItemViewModel> items = viewModel.getmItems();
        for (HHImmunoItemViewModel item : items) {
            addItemView(item);
        }
    }

    private void addItemView(HHImmunoItemViewModel item) {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // getDimension returns pixels as a float, and the cast truncates it for the bottom margin
        // between rows.
        int height = (int) getResources().getDimension(R.dimen.dp_10);
        param.bottomMargin = height;
        HHImmunoItemView view = new HHImmunoItemView(getContext(), null);
        view.bindData(item);
        binding.itemsLayout.addView(view, param);
    }
}
