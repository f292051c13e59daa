/*
 * Shows the selected gene items of an HHGeneItemViewModel as a vertical list. Each row holds a
 * name, a type description, a price and a delete button. bindData draws the list once and then
 * listens for every kind of change on viewModel.items, rebuilding a whole new adapter each time
 * rather than updating single rows. Deleting a row goes through a confirmation dialog, then the
 * view model's delete, then an EventBus delGene event carrying the view model's items.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneItemViewModel;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;
import pacs.app.galmenix.com.databinding.HhCreateGeneItemViewBinding;

/**
 * 多项基因
 *
 */
public class HHGeneItemView extends FrameLayout {


    private HhCreateGeneItemViewBinding binding;

    public HHGeneItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hh_create_gene_item_view, this, false);
        // The layout manager is set once here; updateData only swaps adapters.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        addView(binding.getRoot());
    }

    public void bindData(HHGeneItemViewModel viewModel){
        binding.setViewModel(viewModel);
        // The first fill comes before the callback is registered, because the callback fires only
        // on later changes.
        updateData(viewModel.items);
        // All five callbacks do the same full rebuild and ignore positions and counts. Calling
        // bindData again registers another callback.
        viewModel.items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<HHGeneItemModel>>() {
            @Override
            public void onChanged(ObservableList<HHGeneItemModel> sender) {
                updateData(sender);
            }

            @Override
            public void onItemRangeChanged(ObservableList<HHGeneItemModel> sender, int positionStart, int itemCount) {
                updateData(sender);
            }

            @Override
            public void onItemRangeInserted(ObservableList<HHGeneItemModel> sender, int positionStart, int itemCount) {
                updateData(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList<HHGeneItemModel> sender, int fromPosition, int toPosition, int itemCount) {
                updateData(sender);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<HHGeneItemModel> sender, int positionStart, int itemCount) {
                updateData(sender);
            }
        });
    }

    /**
     * Runs after the user confirms. The event is posted after delete, so subscribers see items as
     * delete left them.
     */
    public void deleteItem(int position){
        binding.getViewModel().delete(position);
        HHCreateEvent createEvent = new HHCreateEvent(HHCreateEventType.delGene, binding.getViewModel().items);
        EventBus.getDefault().post(createEvent);
    }

    public void updateData(List<HHGeneItemModel> sender){
        // Each call makes a new adapter that is given the sender list directly, together with a
        // fresh child click listener.
        GeneSelectedAdapter adapter = new GeneSelectedAdapter(sender);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                // Only the delete button was registered for child clicks, and this check keeps any
                // other id from opening the dialog.
                if(view.getId() == R.id.delete){
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.hh_tip_delete_gene_item)
                            .setNegativeButton(R.string.hh_cancel, (dialog, which)->{
                                // Cancelling only closes the dialog; the list is unchanged.
                                dialog.cancel();
                            }).setPositiveButton(R.string.hh_ok, (dialog, which)->{
                                // position is the adapter position captured when the delete button
                                // was tapped.
                                deleteItem(position);
                                dialog.cancel();
                            }).show();
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }


    private class GeneSelectedAdapter extends BaseQuickAdapter<HHGeneItemModel, BaseViewHolder> {

        public GeneSelectedAdapter(@Nullable List<HHGeneItemModel> data) {
            super(R.layout.hh_create_gene_show_item_view, data);
            // Registering the delete id makes BaseQuickAdapter route its taps to the child click
            // listener.
            addChildClickViewIds(R.id.delete);
        }

        @Override
        protected void convert(BaseViewHolder helper, HHGeneItemModel item) {
            helper.setText(R.id.name, item.name);
            helper.setText(R.id.desc, item.typeDesc());
            // The price is appended after the currency sign with no rounding or grouping.
            helper.setText(R.id.price, "￥" + item.price);
        }
    }
}
