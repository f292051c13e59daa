/*
 * Shows expert search results with a department filter. initData2 starts a refresh, onRefresh asks
 * HHSearchDataController to search, and onSearchResult stops the spinner and then either rebuilds
 * the list or shows the error message. Picking a department updates the controller and header and
 * searches again. Tapping the header's search bar returns to the search screen with
 * RESULT_CANCELED, while an OK result from a launched screen is passed on to the caller.
 */
package pacs.app.galmenix.com.expert.search;

import android.content.Intent;
import android.view.View;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.list.adapter.HHExpertAdapter;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHExpertPopListView;
import pacs.app.galmenix.com.expert.search.data.HHSearchDataController;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHSearchResultAct extends HHRecyclerAct<HHExpertAdapter, HHSearchDataController> {
    private HHExpertPopListView departPopView;
    /**
     * Stays null when the first result set was empty, because the header is only built for a
     * non-empty list; updateHeaderDepart checks for that.
     */
    protected HHSearchHeaderView headerView;

    @Override
    protected void initView() {
        super.initView();
        recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
    }

    @Override
    protected void initData2() {
        super.initData2();
        startRefresh();
    }

    private void refreshList() {
        // The first result builds the adapter, with a header when there are items and the empty
        // layout otherwise. Later results only replace the data, so the header is never added
        // after an empty first search.
        if (isAdapterNull()) {
            HHExpertAdapter expertAdapter = new HHExpertAdapter(dataController.getExpertSection(true));
            expertAdapter.hiddenType(true);
            if (expertAdapter.getItemCount() > 0) {
                expertAdapter.addHeaderView(createHeader());
            } else {
                View emptyView = inflateItemView(R.layout.hh_search_empty_layout);
                expertAdapter.setEmptyView(emptyView);
            }
            // Department data is prepared before updateHeaderDepart so that the header can show
            // the selected department name.
            dataController.initSearchDepart();
            updateHeaderDepart();
            setAdapter2(expertAdapter);
        } else {
            adapter.setNewInstance(dataController.getExpertSection(true));
        }
    }

    private View createHeader() {
        // This local variable shadows the field, which is only set once the header is fully wired.
        HHSearchHeaderView headerView = new HHSearchHeaderView(this, null);
        headerView.setSearchKey(dataController.getSearchKey());
        headerView.filterListener = new HHSearchHeaderView.OnFilterListener() {
            @Override
            public void onFilterDepart() {
               HHSearchResultAct.this.showDepartDropDown();
            }

            @Override
            public void onFilterTag() {

            }
        };
        headerView.hiddenDirLayout();
        headerView.searchCallback = HHSearchResultAct.this::finishWithResult;
        this.headerView = headerView;
        return headerView;
    }

    private HHExpertPopListView getDepartPopView() {
        if (null == departPopView) {
            departPopView = new HHExpertPopListView(this);
        }
        return departPopView;
    }

    private void finishWithResult() {
        // RESULT_CANCELED keeps the search screen from forwarding a result and closing itself.
        setResult(RESULT_CANCELED);
        finishNoAnimation();
    }


    private void onSearchResult(boolean success, String msg) {
        swipeRefreshLayout.setRefreshing(false);
        if (success) {
            refreshList();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onRefresh() {
        dataController.search(this::onSearchResult);
    }

    @Override
    protected void onItemSelected(int position) {
        // Entries without expert info are ignored.
        HHExpertInfo info = adapter.getItem(position).getExpertInfo();
        if (null != info) {
            HHExpertRoute.expertDetail(this, info, dataController.mParam, dataController.mType);
        }
    }

    private void onDepartSelected(int index) {
        dataController.updateDepart(index);
        updateHeaderDepart();
        startRefresh();
    }

    private void showDepartDropDown() {
        // The popup is created once and then reused. It is anchored to the header and lists the
        // controller's department names, and the choice comes back through onDepartSelected.
        getDepartPopView().addListener(this::onDepartSelected).showDropDown(headerView, dataController.getDepartNames());
    }

    private void updateHeaderDepart() {
        if (null == headerView) return;
        headerView.bindDataForTag(dataController.getSelectDepartName(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled; anything else leaves this screen open.
        if(resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finishNoAnimation();
        }
    }

    @Override
    protected HHSearchDataController createDataController() {
        return new HHSearchDataController(this, getIntent());
    }
}
