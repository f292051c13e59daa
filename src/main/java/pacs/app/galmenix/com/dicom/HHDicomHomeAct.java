/*
 * Lists DICOM studies for an order or, when there is no order id, for the logged-in doctor's
 * hospital, and opens the selected study in an in-app web viewer. A refresh starts on create and
 * on swipe. The data controller loads the list, and the callback shows an empty view or fills or
 * replaces the adapter, then sets the hospital name as the title.
 */
package pacs.app.galmenix.com.dicom;

import android.os.Bundle;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccount;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.dicom.adapter.HHDicomListAdapter;
import pacs.app.galmenix.com.dicom.datacontroller.HHDicomDataController;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

/**
 * 影像查看的列表页面
 */
public class HHDicomHomeAct extends HHRecyclerAct<HHDicomListAdapter, HHDicomDataController> {
    @Override
    protected void onItemSelected(int i) {
        // The list position is turned into a study id by the controller and passed to the viewer
        // URL builder.
        long studyId = dataController.getSelectedId(i);
        HHBrowser.tbsWeb(this, DicomViewer.Companion.viewUrl(studyId));
    }

    private void refreshHeader() {
        refreshList();
        setTitle(dataController.getHospitalName());
    }

    @Override
    protected HHDicomDataController createDataController() {
        dataController = new HHDicomDataController(this);
        String orderId = getIntent().getStringExtra("orderId");
        // hospitalId stays null when an order id is given or no doctor info is present. initParam
        // receives both values either way.
        String hospitalId = null;
        if(TextUtils.isEmpty(orderId)) {
            if(HHAccount.getInstance(this).getmDoctorInfo() != null){
                hospitalId = HHAccount.getInstance(this).getmDoctorInfo().hospitalid;
            }
        }
        dataController.initParam(orderId, hospitalId);
        return dataController;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startRefresh();
    }

    private void refreshList() {
        // An empty result shows the empty view and returns before the title is set by
        // refreshHeader.
        if(dataController.emptyList()) {
            showEmpty(getString(R.string.hh_dicom_empty));
            return;
        }
        // The adapter is created on the first load; later loads only hand it a new list.
        if(isAdapterNull())
            setAdapter2(new HHDicomListAdapter(this, dataController.getHomeDicomList()));
        else
            adapter.setNewInstance(dataController.getHomeDicomList());
    }

    @Override
    public void onRefresh() {
        requestHomeList();
    }

    // api
    private void requestHomeList() {
        dataController.requestHomelist(this::onHomeListLoaded);
    }

    private void onHomeListLoaded(boolean succ, String err) {
        if(succ) {
            refreshHeader();
        }else {
            showError(err);
        }
        // The swipe indicator stops on both success and failure.
        swipeRefreshLayout.setRefreshing(false);
    }
}
