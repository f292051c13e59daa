/*
 * Shows a sectioned, letter-indexed list of selectable tags, lets the user toggle them, and
 * returns the selection to the caller. On start, initData2 triggers a refresh. onRefresh asks the
 * data controller to load, and onDataLoaded either builds or refills the adapter. The adapter owns
 * the live selection map, which this activity reads to fill the count and price bar, the removal
 * popup and the result intent. createViewBinding must have run before initView, because initView
 * reads views from the binding.
 */
package pacs.app.galmenix.com.conslulation.immuno;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.immuno.adapter.HHImmunoListAdapter;
import pacs.app.galmenix.com.conslulation.immuno.data.HHImmunoListDC;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.conslulation.immuno.entity.HHImmunoSection;
import pacs.app.galmenix.com.conslulation.immuno.widget.HHSelectedPop;
import pacs.app.galmenix.com.conslulation.immuno.widget.ImmunoSelectedViewModel;
import pacs.app.galmenix.com.databinding.HhImmunoListLayoutBinding;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHImmunoListAct extends HHRecyclerAct<HHImmunoListAdapter, HHImmunoListDC> {
    private final ImmunoSelectedViewModel viewModel = new ImmunoSelectedViewModel();
    /**
     * Kept as a field so every refresh reuses one callback, which sends each load outcome to
     * onDataLoaded.
     */
    private final HHDataControllerListener dataListener = (result, err) -> onDataLoaded(result, err);
    private HhImmunoListLayoutBinding binding;

    @Override
    protected HHImmunoListDC createDataController() {
        // The controller reads the preselected map, the "immuno" flag and "orderId" from the
        // launching intent.
        return new HHImmunoListDC(this, getIntent());
    }

    /**
     * Returns the selection under "data", the same key the controller reads on entry, so reopening
     * the list restores it; if no load ever succeeded, it finishes with no result set.
     */
    public void onFinish(View view) {
        if (adapter != null) {
            Intent intent = new Intent();
            intent.putExtra("data", adapter.getSelectedItems());
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onRefresh() {
        dataController.requestImmunoList(dataListener);
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Inflated once and cached, so initView and any later calls see the same views.
        if (binding == null) {
            binding = HhImmunoListLayoutBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initData2() {
        super.initData2();
        startRefresh();
    }

    @Override
    protected void initView() {
        // The base-class view fields are filled from the binding before super.initView() runs.
        toolbar = binding.toolbarLayout.toolbar;
        swipeRefreshLayout = binding.swipeLayout;
        recyclerView = binding.recycler;
        contentLayout = binding.container;
        super.initView();
        recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
        viewModel.clickListener = view -> onSelectedBarClick(view);
        binding.selectView.bindData(viewModel);
        // Tapping a letter scrolls to the header titled with it; letters with no matching header
        // do nothing.
        binding.sideBar.setOnSelectIndexItemListener(index -> scrollToSection(index));
        binding.sideBar.setIndexItems("A", "B", "C",
                "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W",
                "X", "Y", "Z", "#");
    }

    /**
     * Linear scan of the flattened list, headers and items together. For [A-header, item, item,
     * C-header, …], tapping "C" finds index 3 and scrolls there.
     */
    private void scrollToSection(String sectionTag) {
        HHImmunoListAdapter listAdapter = adapter;
        if (listAdapter != null) {
            List<HHImmunoSection> items = listAdapter.getData();
            for (HHImmunoSection item : items) {
                if (item.header) {
                    if (TextUtils.equals(item.title, sectionTag)) {
                        int position = items.indexOf(item);
                        scrollToPosition(position);
                        return;
                    }
                }
            }
        }
    }

    private void setupAdapter() {
        // The first successful load builds the adapter, seeds it from the intent's selection and
        // fills the summary bar. Later loads only swap the rows, so the selection map survives
        // refreshes.
        if (isAdapterNull()) {
            HHImmunoListAdapter adapter = new HHImmunoListAdapter(dataController.getShowList(), () -> refreshSelectionInfo());
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
            adapter.initSelected(dataController.mSelected);
            setAdapter2(adapter);
            refreshSelectionInfo();
        } else {
            adapter.setNewInstance(dataController.getShowList());
        }
    }

    @Override
    protected void onItemSelected(int index) {
        HHImmunoListAdapter listAdapter = adapter;
        if (listAdapter != null) {
            // Passes fromInside=true so the adapter also redraws the toggled row; a tap on a list
            // item passes false instead.
            listAdapter.clickItem(index, true);
        }
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        adapter.clickItem(position, false);
    }

    private void onSelectedBarClick(View view) {
        showSelectedPop();
    }

    private void onDataLoaded(boolean result, String err) {
        // Runs on success and failure alike; a failed load shows the error and keeps the current
        // rows.
        stopRefreshing();
        if (result) {
            setupAdapter();
        } else {
            showToast(err);
        }
    }

    private void onSelectedItemRemoved(String itemId) {
        if (adapter != null) {
            adapter.del(itemId);
            // adapter.del does not call the select listener, so the summary is recomputed here.
            refreshSelectionInfo();
        }
    }

    private void scrollToPosition(int position) {
        // Offset 0 pins the header to the top rather than just bringing it into view; the cast
        // assumes a linear layout manager.
        if (recyclerView.getLayoutManager() != null) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    private void showSelectedPop() {
        if (adapter == null) {
            return;
        }
        HashMap<String, HHImmunoTag> selectedItems = adapter.getSelectedItems();
        // With nothing selected no popup opens. Otherwise it lists every selected tag plus the
        // base service row.
        if (selectedItems.isEmpty()) {
            return;
        }
        new HHSelectedPop(getApplicationContext(), itemId -> onSelectedItemRemoved(itemId))
                .show(binding.selectView, dataController.getSelectedItems(selectedItems));
    }

    /**
     * Prices are summed as float and truncated once: 12.5 + 30.7 = 43.2 shows 43. The adapter is
     * used without a null check, so this runs only after it exists.
     */
    private void refreshSelectionInfo() {
        HashMap<String, HHImmunoTag> selectedItems = adapter.getSelectedItems();
        float totalPrice = 0;
        for (HHImmunoTag tag : selectedItems.values()) {
            totalPrice += tag.price;
        }
        viewModel.selectedCount.set(selectedItems.size());
        viewModel.totalCount.set((int) totalPrice);
        viewModel.basePrice.set(getString(R.string.hh_immuno_base_price_notify, String.valueOf((int) dataController.mData.baseServicePrice)));
    }
}
