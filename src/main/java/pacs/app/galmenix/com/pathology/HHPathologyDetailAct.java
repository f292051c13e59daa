/*
 * Shows the entries under one pathology path and opens the viewer for a tapped entry. A refresh
 * reloads the menu for the path received in the intent. A tap first fetches that entry's full
 * detail, and only on success passes the model to the map screen.
 */
package pacs.app.galmenix.com.pathology;

import android.content.Intent;

import java.util.List;

import pacs.app.galmenix.com.pathology.adapter.HHPDetailAdapter;
import pacs.app.galmenix.com.pathology.dataController.HHPathologyDC;
import pacs.app.galmenix.com.pathology.model.HHPHomeModel;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHPathologyDetailAct extends HHRecyclerAct<HHPDetailAdapter, HHPathologyDC> {
    @Override
    protected HHPathologyDC createDataController() {
        return new HHPathologyDC(this, getIntent());
    }

    @Override
    public void onRefresh() {
        // This is the same menu request as the home screen's, but scoped by mPath, which is the
        // item name the home screen sent as path.
        dataController.requestGroupDetail((val, msg) -> {
            swipeRefreshLayout.setRefreshing(false);
            if (val) {
                bindDetails();
            } else showError(msg);
        });
    }

    private void bindDetails() {
        // A response without a body shows as an empty list.
        List<HHPHomeModel.Item> list = dataController.mData == null ? null : dataController.mData.list;
        if (isAdapterNull()) {
            setAdapter2(new HHPDetailAdapter(list));
        } else {
            adapter.setNewData(list);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        addDividers();
    }

    @Override
    protected void initData2() {
        super.initData2();
        startRefresh();
        // The title is the path from the intent, not a value from the response.
        setTitle(dataController.mPath);
    }

    @Override
    protected void onItemSelected(int position) {
        // The tapped name serves both as the request path and as the viewer title.
        String title = adapter.getItem(position).name;
        showProgressWithLabel(null);
        dataController.requestPathDetail(adapter.getItem(position).name,(val, msg) -> {
            dismissProgress();
            if (val) {
                openMap(title);
            } else showToast(msg);
        });
    }

    private void openMap(String title) {
        Intent intent = new Intent(this, HHPathologyMapAct.class);
        // The map screen reads this back with getSerializableExtra and casts it to HHPDetailModel.
        intent.putExtra("data",dataController.mPDetailModel);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
