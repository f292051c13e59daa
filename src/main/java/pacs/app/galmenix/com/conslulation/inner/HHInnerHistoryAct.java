/*
 * List of past in-house cases. Opening the screen starts a refresh; the history request's result
 * stops the spinner and either turns the controller's data into list rows or toasts the message.
 * Tapping a row that has content opens its detail through the history route.
 */
package pacs.app.galmenix.com.conslulation.inner;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.adapter.HHConsulationListAdapter;
import pacs.app.galmenix.com.conslulation.inner.data.HHInnerHistoryDataController;
import pacs.app.galmenix.com.conslulation.model.HHConsListSectionModel;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHInnerHistoryAct extends HHRecyclerAct<HHConsulationListAdapter, HHInnerHistoryDataController> {


    @Override
    protected void onItemSelected(int position) {
        // Taps before the first successful load have no adapter to read from.
        if (isAdapterNull()) return;
        HHConsListSectionModel sectionModel = adapter.getItem(position);
        HHConsListViewModel item = sectionModel.content;
        // Rows with no content object are ignored.
        if (item != null) {
            HHConsultationRoute.innerDetailFromHistory(this, item.orderId);
        }
    }

    @Override
    protected HHInnerHistoryDataController createDataController() {
        return new HHInnerHistoryDataController(getApplicationContext());
    }

    @Override
    public void onRefresh() {
        dataController.requestHistory(this::onHistoryResult);
    }

    @Override
    protected void initData2() {
        super.initData2();
        startRefresh();
    }

    @Override
    protected void initView() {
        super.initView();
        addDividers();
    }

    private void refreshHistory() {
        // The empty-list layout is attached only when the adapter is first made; later loads
        // replace the data on that same adapter.
        if (isAdapterNull()) {
            HHConsulationListAdapter adapter = new HHConsulationListAdapter(getHistoryList());
            adapter.setEmptyView(inflateItemView(R.layout.hh_list_empty_layout));
            setAdapter2(adapter);
        } else {
            adapter.setNewData(getHistoryList());
        }
    }

    private ArrayList getHistoryList() {
        // Converts the controller data on each call, so every refresh builds a new row list.
        return HHConsListViewModel.convertHistoryInner((ArrayList) dataController.mData);
    }

    private void onHistoryResult(boolean success, String msg) {
        swipeRefreshLayout.setRefreshing(false);
        if (success) {
            refreshHistory();
        } else {
            showToast(msg);
        }
    }
}
