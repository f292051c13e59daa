/*
 * Shows a refreshable list of genes for an order, lets the user toggle items, and hands the chosen
 * items back to the caller. onRefresh asks the data controller to load the list. onGeneListLoaded
 * stops the spinner and then either builds the adapter, seeding it with items passed in under
 * "data", or swaps in the new data. Each path ends in updateSummary, which rebuilds the horizontal
 * strip of chosen names and the price total. The finish button returns the current selection as
 * the "data" extra.
 */
package pacs.app.galmenix.com.conslulation.gene;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.gene.adapter.HHGeneListAdapter;
import pacs.app.galmenix.com.conslulation.gene.data.HHGeneListDC;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;
import pacs.app.galmenix.com.databinding.HhGeneListLayoutBinding;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHGeneListAct extends HHRecyclerAct<HHGeneListAdapter, HHGeneListDC> {
    private HhGeneListLayoutBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        // The binding is created once and reused; initView reads it, so createViewBinding has to
        // have run before initView.
        if (binding == null)
            binding = HhGeneListLayoutBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData2() {
        super.initData2();
        startRefresh();
    }

    @Override
    protected void initView() {
        this.toolbar = binding.toolbar;
        this.swipeRefreshLayout = binding.swipeLayout;
        this.recyclerView = binding.recycler;
        this.contentLayout = binding.rootLayout;
        super.initView();
        recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
        binding.selectedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.finish.setOnClickListener(this::onConfirmClick);
    }

    @Override
    protected void onItemSelected(int position) {
        if (adapter != null) {
            adapter.clickItem(position, true);
            updateSummary();
        }
    }

    @Override
    protected HHGeneListDC createDataController() {
        return new HHGeneListDC(this, getIntent());
    }

    @Override
    public void onRefresh() {
        dataController.requestGeneList(this::onGeneListLoaded);
    }

    private void onGeneListLoaded(boolean isOk, String msg) {
        stopRefreshing();
        setupAdapter();
    }

    private void setupAdapter() {
        if (isAdapterNull()) {
            HHGeneListAdapter adapter = new HHGeneListAdapter(dataController.mData);
            // Earlier selections are applied only when the adapter is first built; later refreshes
            // keep whatever the adapter already holds.
            Serializable ser = getIntent().getSerializableExtra("data");
            if (ser != null)
                adapter.initSelected((List<HHGeneItemModel>) ser);
            adapter.setOnItemClickListener(this::onAdapterItemClick);
            setAdapter(adapter);
        } else
            adapter.setNewInstance(dataController.mData);
        updateSummary();
    }

    private void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles with false, so this path neither redraws the row nor refreshes the summary.
        this.adapter.clickItem(position, false);
    }

    private void updateSummary() {
        if (adapter != null) {
            List<HHGeneItemModel> selectedItems = adapter.getSelected();
            binding.selectedList.setAdapter(new SelectGeneAdapter(selectedItems));
            // Example: selected prices 12.5 and 30 give "￥42.50"; an empty selection gives
            // "￥0.00".
            binding.price.setText(String.format("￥%.2f", sumPrice(selectedItems)));
        }
    }

    /**
     * Adds each item's price in float arithmetic; an empty list returns 0.
     */
    private float sumPrice(List<HHGeneItemModel> list) {
        float price = 0.0f;
        for (HHGeneItemModel model : list)
            price += model.price;
        return price;
    }

    private void onConfirmClick(View view) {
        finishWithResult();
    }

    protected void finishWithResult() {
        // If the list never loaded there is no adapter, so no result is set and the caller gets
        // the default result code; the screen closes either way.
        if (adapter != null) {
            Intent intent = new Intent();
            intent.putExtra("data", (Serializable) adapter.getSelected());
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Name-only adapter for the selected strip; updateSummary builds a new one on each change
     * instead of updating the old one.
     */
    private class SelectGeneAdapter extends BaseQuickAdapter<HHGeneItemModel, BaseViewHolder> {

        public SelectGeneAdapter(@Nullable List<HHGeneItemModel> data) {
            super(R.layout.hh_gene_name_item_view, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HHGeneItemModel item) {
            helper.setText(R.id.name, item.name);
        }
    }
}
