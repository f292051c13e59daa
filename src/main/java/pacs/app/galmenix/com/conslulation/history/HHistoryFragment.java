/*
 * Shows one group's consultation history as a sectioned list inside the history pager. newInstance
 * stores the group in the arguments and onCreate reads it back. initData then creates the data
 * controller once and starts loading. onRefresh requests the list, and onListLoaded stops the
 * spinner, then builds or refreshes the adapter or shows the error. Tapping a draft loads its full
 * details and opens the editor; any other item opens the detail screen.
 */
package pacs.app.galmenix.com.conslulation.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.adapter.HHConsulationListAdapter;
import pacs.app.galmenix.com.conslulation.constants.HHGroup;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel;
import pacs.app.galmenix.com.uikit.HHRecyclerFragment;
import pacs.app.galmenix.com.uikit.HHSectionEntity;

public class HHistoryFragment extends HHRecyclerFragment<HHConsulationListAdapter> {
    private HHistoryDataController dataController;
    private HHGroup group;

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        // Creating the controller only when it is null means a repeated initData starts no second
        // load; group must already be set by onCreate.
        if (dataController == null) {
            dataController = new HHistoryDataController(getContext(), group);
            startLoading();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments the group stays null, and that null is what the controller
            // receives.
            group = (HHGroup) args.getSerializable("type");
        }
    }

    public static HHistoryFragment newInstance(HHGroup type) {
        HHistoryFragment fragment = new HHistoryFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onItemClick(int position) {
        if (getActivity() == null)
            return;
        HHSectionEntity<HHConsListViewModel> item = adapter.getItem(position);
        // Entries whose content is null are ignored.
        if (item.content != null) {
            if (item.content.isDraft()) {
                openDraft(item.content.orderId);
            } else {
                HHConsultationRoute.forward2Detail(getActivity(), item.content.orderId,
                        item.content.provideType, true);
            }
        }
    }

    private void openDraft(String orderId) {
        // The progress dialog stays up until the detail request returns; on success the loaded
        // order goes to the editor, otherwise its message is shown as a toast.
        showProgress();
        HHConsulationDetailController controller =
                new HHConsulationDetailController(orderId, getContext());
        controller.requestDetail((isOK, msg) -> {
            dismissProgress();
            if (isOK)
                HHConsultationRoute.forwardEditConsultation(getActivity(),
                        controller.mData.order);
            else
                showToast(msg);
        });
    }

    @Override
    public void onRefresh() {
        dataController.request(this::onListLoaded);
    }

    private void onListLoaded(boolean isOk, String msg) {
        // The spinner stops on both success and failure.
        swipeRefreshLayout.setRefreshing(false);
        if (isOk)
            updateList();
        else
            showToast(msg);
    }

    private void updateList() {
        // The empty view is set only when the adapter is first built, and only if inflation
        // returned a view.
        if (isAdapterNull()) {
            HHConsulationListAdapter adapter = new HHConsulationListAdapter(buildListData());
            View emptyView = inflateItemView(R.layout.hh_list_empty_layout);
            if (emptyView != null)
                adapter.setEmptyView(emptyView);
            setAdapter(adapter);
        } else
            adapter.setNewData(buildListData());
    }

    /**
     * Passes false only for the request group, together with the controller's current list.
     */
    private ArrayList buildListData() {
        return HHConsListViewModel.convertData(dataController.getConsulationList(),
                group != HHGroup.request);
    }
}
