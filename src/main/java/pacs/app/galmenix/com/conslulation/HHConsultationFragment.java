/*
 * Shows the consultation order list in a pull-to-refresh recycler with sticky section headers,
 * backed by a lazily created HHConsListDataController. A refresh calls requestList with the shared
 * dataListener, and its callback ends in onListRequestDone, which posts refreshList to rebuild
 * rows through HHConsListViewModel.createData. refreshList creates the adapter on the first
 * successful load and swaps the data on later ones. Row taps go through HHConsultationRoute: a
 * draft first loads its detail and then opens the edit screen, while any other row opens the
 * detail screen for its provider type. The fragment stays registered on the default EventBus from
 * onCreate to onDestroy and patches or reloads listData when an HHListEvent arrives.
 */
package pacs.app.galmenix.com.conslulation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.adapter.HHConsulationListAdapter;
import pacs.app.galmenix.com.conslulation.constants.HHGroup;
import pacs.app.galmenix.com.conslulation.dataController.HHConsListDataController;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.event.HHListEvent;
import pacs.app.galmenix.com.conslulation.event.HHListEventType;
import pacs.app.galmenix.com.conslulation.model.HHConsListSectionModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel;
import pacs.app.galmenix.com.databinding.HhConsultationListLayoutBinding;
import pacs.app.galmenix.com.databinding.HhSystemToolbarLayoutBinding;
import pacs.app.galmenix.com.main.HHMainHelp;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerFragment;
import pacs.app.galmenix.com.uikit.widget.StickHeaderItemDecoration;

public class HHConsultationFragment extends HHRecyclerFragment<HHConsulationListAdapter> {

    /**
     * Built once in the constructor, so every requestList call reuses the same callback into
     * onListRequestDone.
     */
    private final HHDataControllerListener dataListener;
    HHConsListDataController dataController;
    /**
     * Rebuilt by each refreshList and handed to the adapter. It stays null until the first
     * successful load, and handleEvent relies on that null to ignore events that arrive earlier.
     */
    ArrayList listData;
    /**
     * Set in createViewBinding; initView copies its views into the base class fields.
     */
    private HhConsultationListLayoutBinding binding4;

    public HHConsultationFragment() {
        this.dataListener = (success, errorMsg) -> {
            onListRequestDone(success, errorMsg);
        };
    }

    /**
     * Returns response only when doctor info exists and normalDoctor() is false; a missing doctor
     * info falls back to request. The result picks the history tab in onHistoryMenuClick.
     */
    private HHGroup getGroupType() {
        HHDoctorInfo doctorInfo = HHAccount.getInstance(getContext()).getmDoctorInfo();
        if (null != doctorInfo && !doctorInfo.normalDoctor()) {
            return HHGroup.response;
        }
        return HHGroup.request;
    }

    /**
     * Creates the controller on first use. onSearchClick reads the field directly, so it depends
     * on initData having run this first.
     */
    private HHConsListDataController getDataController() {
        if (null == dataController) {
            dataController = new HHConsListDataController(getContext());
        }
        return dataController;
    }

    private boolean hasBingliben() {
        return getDataController().haveBingliben();
    }

    private void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    /**
     * Returns false, so the menu click is not reported as consumed.
     */
    private boolean onHistoryMenuClick(MenuItem item) {
        HHConsultationRoute.history(getContext(), getGroupType(), hasBingliben());
        return false;
    }

    private void onListRequestDone(boolean ok, String errorMsg) {
        // Stops the spinner in both branches so a failed request does not leave it running.
        stopRefreshing();
        if (ok) {
            // Posting runs refreshList on a later turn of the main loop instead of inside the
            // callback.
            recyclerView.post(this::refreshList);
        } else {
            showError(errorMsg);
        }
    }

    private void onDetailRequestDone(HHConsulationDetailController detailController, boolean success, String error) {
        // Pairs with showProgress in openDetailForOrder. On success, mData is cast to
        // HHConsulationDetailModel to get the order to edit.
        dismissProgress();
        if (success) {
            HHConsultationRoute.forwardEditConsultation(getActivity(), ((HHConsulationDetailModel) detailController.mData).order);
        } else {
            showToast(error);
        }
    }

    private void openDetailForOrder(String orderId) {
        showProgress();
        HHConsulationDetailController detailController = new HHConsulationDetailController(orderId, getContext());
        // The lambda captures detailController so onDetailRequestDone can read its loaded mData.
        detailController.requestDetail((success, error) -> onDetailRequestDone(detailController, success, error));
    }

    /**
     * Attaches the empty layout only when the freshly built list has no rows. Any exception is
     * logged, so setup of the adapter continues.
     */
    private void showEmptyViewIfNeeded(HHConsulationListAdapter listAdapter) {
        try {
            if (listData.isEmpty()) {
                listAdapter.setEmptyView(inflateItemView(R.layout.hh_list_empty_layout));
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }


    public static HHConsultationFragment newInstance() {
        return new HHConsultationFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hh_consultation_list_layout;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding4 = HhConsultationListLayoutBinding.inflate(inflater, container, false);
        return binding4;
    }

    public void onSearchClick(View view) {
        // Hands the whole list model held by the controller to the search screen.
        HHConsultationRoute.openSearch(getContext(), dataController.mData);
    }

    @Override
    protected void initData() {
        HHConsulationUtils.registeAccount(getContext());
        getDataController();

        // Loads only when no adapter exists yet, so a view rebuilt around an existing adapter does
        // not load a second time.
        if (null == adapter) {
            startLoading();
        }
    }

    @Override
    protected void initView(View rootView) {
        // The lines after this block use recyclerView, swipeRefreshLayout and toolbar without a
        // null check.
        if (null != binding4) {
            this.recyclerView = binding4.recycler;
            this.swipeRefreshLayout = binding4.swipeLayout;
            HhSystemToolbarLayoutBinding systemToolbarLayoutBinding = binding4.toolbarLayout;
            this.toolbar = systemToolbarLayoutBinding.toolbar;
            this.progressLayout = binding4.status;
            this.tipView = systemToolbarLayoutBinding.centerTitle;
            binding4.search.setOnClickListener(this::onSearchClick);
        }
        toolbar.setVisibility(isToolbarVisible() ? View.VISIBLE : View.GONE);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.hh_blue);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (shouldShowDivider()) {
            recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(getContext()));
        }
        showTip(getString(R.string.hh_consulation_home_title));
        toolbar.inflateMenu(R.menu.hh_history_menu);
        toolbar.setOnMenuItemClickListener(this::onHistoryMenuClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onItemClick(int position) {
        onListItemClick(position);
    }

    @Override
    protected boolean isToolbarVisible() {
        return true;
    }

    @Override
    public void onRefresh() {
        getDataController().requestList(dataListener);
    }

    void refreshList() {
        // Rows always come from the controller's latest mData, so refresh and event patches start
        // from the same source.
        listData = HHConsListViewModel.createData(getDataController().mData);
        // The first build adds the StickHeaderItemDecoration tied to this adapter. Later refreshes
        // skip this branch, so the decoration is added only once.
        if (isAdapterNull()) {
            HHConsulationListAdapter listAdapter = new HHConsulationListAdapter(listData);
            showEmptyViewIfNeeded(listAdapter);
            StickHeaderItemDecoration divider = new StickHeaderItemDecoration(listAdapter);
            recyclerView.addItemDecoration(divider);
            setAdapter(listAdapter);
        } else {
            adapter.setNewInstance(listData);
            if (null != progressLayout) {
                progressLayout.showContent();
            }
        }
        // Runs after every rebuild, whichever branch was taken.
        HHMainHelp.checkUnRead();
    }

    void onListItemClick(int index) {
        // Assumes the clicked position indexes listData directly, because the adapter was built
        // from that same list. Rows whose content is null do nothing.
        HHConsListSectionModel sectionModel = (HHConsListSectionModel) listData.get(index);
        HHConsListViewModel viewModel = (HHConsListViewModel) sectionModel.content;
        if (viewModel == null) return;

        if (viewModel.isDraft()) {
            openDetailForOrder(viewModel.orderId);
            return;
        }
        HHConsultationRoute.forward2Detail(getContext(), viewModel.orderId, viewModel.provideType, false);
    }

    /**
     * Delivered on the main thread because it touches the adapter and the recycler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(HHListEvent event) {
        if (null == event || null == listData) {
            return;
        }
        // Only events for which fromNormal() is true reach this list.
        if (!event.fromNormal()) {
            return;
        }
        if (event.mType == HHListEventType.Reload) {
            Logger.e("拒绝订单后刷新订单列表");
            startLoading();
            return;
        }
        // Other event types patch listData in place and may add or remove rows, which are not
        // reported back, so the whole list is redrawn.
        boolean dataChanged = HHConsListViewModel.updateSection(listData, event, getContext());
        adapter.notifyDataSetChanged();
        if (dataChanged) {
            // The scroll waits 10 ms so it runs after the current notifyDataSetChanged call has
            // been handled, and it happens only when updateSection reports a change.
            recyclerView.postDelayed(this::scrollToTop, 10);
        }
    }
}
