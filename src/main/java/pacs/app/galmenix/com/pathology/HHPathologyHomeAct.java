/*
 * Opens the pathology flow with a two-column staggered grid of menu entries for one hospital and
 * order. Each refresh requests the top-level menu and titles the screen with the hospital name
 * from the response. A tap opens the detail screen for the tapped entry's name.
 */
package pacs.app.galmenix.com.pathology;

import android.content.Intent;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.pathology.adapter.HHPHomeAdapter;
import pacs.app.galmenix.com.pathology.dataController.HHPathologyDC;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHPathologyHomeAct extends HHRecyclerAct<HHPHomeAdapter, HHPathologyDC> {

    @Override
    protected void initView() {
        super.initView();
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    protected void initData2() {
        super.initData2();
        startRefresh();
    }

    @Override
    protected HHPathologyDC createDataController() {
        return new HHPathologyDC(this, getIntent());
    }

    @Override
    public void onRefresh() {
        dataController.requestHome((val, msg) -> {
            swipeRefreshLayout.setRefreshing(false);
            if (val) {
                bindHome();
            } else showError(msg);
        });
    }

    private void bindHome() {
        // The title is set even when the list turns out to be empty.
        if (dataController.mData != null) setTitle(dataController.mData.hospital);
        // A missing response, a missing list or an empty list all show the empty message instead
        // of the grid.
        if (dataController.emptyList()) {
            showEmpty(getString(R.string.hh_pathology_empty));
        } else {
            if (isAdapterNull()) {
                setAdapter2(new HHPHomeAdapter(dataController.mData.list));
            } else {
                adapter.setNewData(dataController.mData.list);
            }
        }
    }

    @Override
    protected void onItemSelected(int position) {
        String title = adapter.getItem(position).name;
        // The intent carries the hospital and order ids forward and sends the item name as path,
        // and the detail screen's data controller reads all three back.
        Intent intent = dataController.getDetailIntent(title);
        intent.setClass(this, HHPathologyDetailAct.class);
        startActivity(intent);
    }
}
