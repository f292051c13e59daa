/*
 * Main list of in-house cases, kept current in two ways. A refresh requests the list and rebuilds
 * rows with convertInner, making the adapter on first load and swapping data afterwards. Between
 * refreshes it listens on EventBus, registered in initData2 and unregistered in onDestroy, for
 * list events not from the normal source: Reload triggers a refresh and other types are merged
 * into the shown rows. Tapping a draft loads its detail first and then opens the editor; other
 * cases open their detail screen.
 */
package pacs.app.galmenix.com.conslulation.inner;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.adapter.HHConsulationListAdapter;
import pacs.app.galmenix.com.conslulation.constants.HHGroup;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.event.HHListEvent;
import pacs.app.galmenix.com.conslulation.event.HHListEventType;
import pacs.app.galmenix.com.conslulation.inner.data.HHInnerDataController;
import pacs.app.galmenix.com.conslulation.model.HHConsListSectionModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHInnerListAct extends HHRecyclerAct<HHConsulationListAdapter, HHInnerDataController> {
    @Override
    protected void onItemSelected(int position) {
        HHConsListSectionModel sectionModel = adapter.getItem(position);
        HHConsListViewModel item = sectionModel.content;
        // Rows without content are skipped.
        if (item == null) {
            return;
        }
        if (item.isDraft()) {
            openDraftDetail(item.orderId);
        } else {
            HHConsultationRoute.innerDetail(this, item.orderId);
        }
    }

    @Override
    protected HHInnerDataController createDataController() {
        return new HHInnerDataController(getApplicationContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(HHListEvent listEvent) {
        if (listEvent == null) {
            return;
        }
        // Events from the normal source are ignored here.
        if (listEvent.fromNormal()) {
            return;
        }
        // A case saved or changed elsewhere asks for the list to load again.
        if (listEvent.mType == HHListEventType.Reload) {
            startRefresh();
            return;
        }
        // The remaining event types edit existing rows, so nothing happens before the first load
        // has made the adapter.
        if (isAdapterNull()) {
            return;
        }
        ArrayList<HHConsListSectionModel> sections = (ArrayList<HHConsListSectionModel>) adapter.getData();
        // updateSection edits the adapter's own list in place and may add or remove rows, which is
        // why the whole list is redrawn next.
        boolean contained = HHConsListViewModel.updateSection(sections, listEvent, this, HHGroup.innerRequest);
        adapter.notifyDataSetChanged();
        // The scroll runs only when updateSection returns true, and is posted so it comes after
        // the redraw requested above.
        if (contained) {
            recyclerView.postDelayed(this::scrollToTop, 10);
        }
    }

    private void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData2, so the bus stops delivering events to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.action_new == item.getItemId()) {
            HHConsultationRoute.createInner(this);
            return true;
        }
        if (R.id.action_history == item.getItemId()) {
            HHConsultationRoute.innerHistory(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Cleared first so each prepare call leaves exactly one copy of the create menu.
        menu.clear();
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.hh_inner_create, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onRefresh() {
        dataController.requestList(listListener);
    }

    /**
     * One listener instance reused by every refresh.
     */
    private final HHDataControllerListener listListener = this::onListResult;

    @Override
    protected void initData2() {
        super.initData2();
        EventBus.getDefault().register(this);
        startRefresh();
    }

    @Override
    protected void initView() {
        super.initView();
        addDividers();
    }

    private void refreshList() {
        ArrayList<HHConsListSectionModel> sectionModels = HHConsListViewModel.convertInner(dataController.mData);
        if (isAdapterNull()) {
            HHConsulationListAdapter adapter = new HHConsulationListAdapter(sectionModels);
            // The adapter's item click goes to onHistoryClick, which opens the history list
            // whichever row was tapped.
            adapter.setOnItemClickListener(this::onHistoryClick);
            setAdapter2(adapter);
        } else {
            adapter.setNewInstance(sectionModels);
        }
    }

    private void onHistoryClick(BaseQuickAdapter adapter, View view, int position) {
        HHConsultationRoute.innerHistory(this);
    }

    private void onListResult(boolean success, String msg) {
        swipeRefreshLayout.setRefreshing(false);
        if (success) {
            refreshList();
        } else {
            showToast(msg);
        }
    }

    private void openDraftDetail(String orderId) {
        showProgress();
        // A new controller for each draft tap; the lambda keeps it so onDetailLoaded can read its
        // loaded data.
        HHConsulationDetailController detailController = new HHConsulationDetailController(orderId, getApplicationContext());
        detailController.requestDetail((success, error) -> onDetailLoaded(detailController, success, error));
    }

    private void onDetailLoaded(HHConsulationDetailController controller, boolean success, String error) {
        // Progress from openDraftDetail is cleared on both outcomes.
        dismissProgress();
        if (success) {
            // The loaded data is taken as a HHConsulationDetailModel, and its order is what the
            // editor opens.
            HHConsultationRoute.editInner(this, ((HHConsulationDetailModel) controller.mData).order);
        } else {
            showToast(error);
        }
    }
}
