/*
 * Browse screen for finding experts: a sectioned expert list under an HHExpertHomeHeader that
 * holds a department selector, tags, a search entry and banners. A refresh first loads departments
 * through HHDepartDC when the data controller asks for it, sets the default department, and then
 * requests experts; otherwise it requests experts directly. The expert result reaches
 * loadExpertList, which builds the adapter and header on the first load and replaces the adapter's
 * data on later loads. Header callbacks and the toolbar's provide-type menu update the data
 * controller and start a new refresh. A RESULT_OK from a child screen is passed back and this
 * screen finishes.
 */
package pacs.app.galmenix.com.expert.list;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHProvideType;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.list.adapter.HHExpertAdapter;
import pacs.app.galmenix.com.expert.list.dataController.HHDepartDC;
import pacs.app.galmenix.com.expert.list.dataController.HHFindExpertDC;
import pacs.app.galmenix.com.expert.list.entity.HHExpertMultiEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHExpertHomeHeader;
import pacs.app.galmenix.com.expert.list.view.HHExpertPopListView;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;
import pacs.app.galmenix.com.uikit.tagView.Tag;
import pacs.app.galmenix.com.utils.HHDisplayHelper;

public class HHFindExpertAct extends HHRecyclerAct<HHExpertAdapter, HHFindExpertDC> implements HHExpertHomeHeader.OnHeaderClickListener {

    protected HHExpertHomeHeader headerView;
    private HHExpertPopListView popList;

    /**
     * Reusable listeners for the department and expert requests.
     */
    private final HHDataControllerListener deptCallback = (success, msg) -> onDeptListResult(success, msg);
    private final HHDataControllerListener expertCallback = (success, msg) -> onExpertListResult(success, msg);
    /**
     * Created in createDataController together with the main controller, and holds the department
     * list shown in the header.
     */
    private HHDepartDC departController;
    /**
     * Status bar height in pixels, measured in initView and given to the header when it is built.
     */
    private int headerOffset = 0;


    /**
     * Tags and banners are pushed into the header on every load, not only when the header is first
     * created.
     */
    private void loadExpertList() {
        dataController.addLocalTag();
        // The flag is false here; true is passed only after a "more" tap, in showMoreExperts.
        ArrayList<HHExpertMultiEntity> list = dataController.getExpertSection(false);
        if (isAdapterNull()) {
            HHExpertAdapter adapter = new HHExpertAdapter(list);
            adapter.hiddenType(dataController.haveType());
            setupHeader();
            adapter.addHeaderView(headerView);
            adapter.setOnItemChildClickListener((bindapter, view, position) -> onMoreClick(bindapter, view, position));
            setAdapter2(adapter);
        } else {
            adapter.setNewInstance(list);
        }

        showContent();

        headerView.setTags(dataController.mTags);
        headerView.setupBannerView(dataController.getBannerList());
    }

    /**
     * When the switch is not hidden, the header's department data comes from
     * departController.mData.
     */
    private void setupHeader() {
        headerView = new HHExpertHomeHeader(this, null);
        headerView.setOffset(headerOffset);
        if (dataController.hiddenSwitch()) {
            headerView.hiddenSwitch();
        } else {
            headerView.setData(departController.mData.deptList);
        }

        headerView.setListener(this);
        headerView.showDepartSelect(true);
    }

    /**
     * Only taps on the child view with id more are handled; other child clicks are ignored.
     */
    private void onMoreClick(BaseQuickAdapter bindapter, View view, int position) {

        if (R.id.more == view.getId()) {
            showMoreExperts();
        }

    }

    private void showMoreExperts() {
        ArrayList<HHExpertMultiEntity> list = dataController.getExpertSection(true);
        adapter.setNewInstance(list);
    }

    @Override
    protected void onItemSelected(int position) {
        // Entries whose getExpertInfo is null open nothing.
        if (adapter != null && adapter.getItem(position) != null) {
            HHExpertInfo expertInfo = adapter.getItem(position).getExpertInfo();
            if (expertInfo != null) {
                HHExpertRoute.expertDetail(this, expertInfo, dataController.mParam, dataController.mType);
            }
        }
    }

    @Override
    protected HHFindExpertDC createDataController() {
        // The department controller is created here as well, so it already exists when onRefresh
        // first runs.
        departController = new HHDepartDC(this);
        return new HHFindExpertDC(this, getIntent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Choosing a department stores it in the data controller and reloads everything.
     */
    @Override
    public void onDepart(HHDeptModel data) {
        dataController.updateDeptList(data);
        startRefresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.action_change == item.getItemId()) {
            showTypePopup();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The findItem check keeps the type-switch item from being inflated again each time the
        // menu is prepared.
        if (dataController != null && !dataController.hiddenSwitch() && dataController.haveType()
                && menu.findItem(R.id.action_change) == null) {
            getMenuInflater().inflate(R.menu.hh_change_provide_type, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onRefresh() {
        // Departments are loaded first only when needLoadDeptList says so, and onDeptListResult
        // then continues with the expert request.
        if (dataController.needLoadDeptList()) {
            departController.requestAllDept(dataController.mType, deptCallback);
        } else {
            requestExperts();
        }
    }

    @Override
    public void onSearch() {
        Log.e("HHFindExpertAct-----", "onSearch");
        HHExpertRoute.search(this, dataController.mParam, dataController.mType);
    }

    @Override
    public void onTag(Tag tag) {
        //0:是全部
        if (tag.id == 0) {
            startRefresh();
            return;
        }
        searchByTag(tag.text, tag.id);
    }

    private void searchByTag(String tagName, long tagId) {
        // The spinner is started by hand because this search is not started by a swipe.
        swipeRefreshLayout.setRefreshing(true);
        dataController.searchExpertByTag(tagId, tagName, (success, msg) -> onSearchResult(success, msg));
    }

    private void onSearchResult(boolean success, String msg) {
        swipeRefreshLayout.setRefreshing(false);
        // On failure only a toast appears, and the current list stays.
        if (success) {
            ArrayList<HHExpertMultiEntity> list = dataController.getExpertSection(false);
            adapter.setNewInstance(list);
        } else {
            showToast(msg);
        }
    }

    /**
     * On success the spinner keeps running until the expert request finishes; on failure it is
     * stopped here because no expert request follows.
     */
    private void onDeptListResult(boolean success, String msg) {
        if (success) {
            dataController.updateDeptList(departController.getDefaultModel());
            requestExperts();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            showError(msg);
        }
    }

    private void onExpertListResult(boolean success, String msg) {
        swipeRefreshLayout.setRefreshing(false);
        if (success) {
            loadExpertList();
        } else {
            showError(msg);
        }
    }

    private void showTypePopup() {
        // The popup and its listener are created once; the option strings are read again on each
        // show.
        if (popList == null) {
            popList = new HHExpertPopListView(this, R.layout.hh_pop_list_auto);
            popList.setAuto();
            popList.addListener(t -> onTypeSelected(t));
        }
        String[] array = getResources().getStringArray(R.array.hh_provideType_group_only);
        popList.show(toolbar, Lists.newArrayList(array));
    }

    private void onTypeSelected(int type) {
        popList.dismiss();
        String m = HHProvideType.getTypeByPosition(type);
        // An empty type or the type already in use is ignored, so no dialog appears.
        if (TextUtils.isEmpty(m) || TextUtils.equals(m, dataController.mType))
            return;
        showChangeTypeDialog(m);
    }


    private void showChangeTypeDialog(String selectType) {
        new AlertDialog.Builder(this).setTitle(R.string.hh_alert_tips).setMessage(R.string.hh_change_provide_tips)
                .setNegativeButton(R.string.hh_cancel, null).setPositiveButton(R.string.hh_change_provide_sure, (dialog, which) -> onTypeConfirmed(selectType, dialog, which)).show();
    }

    /**
     * Stores the new type, updates the title from it, and reloads.
     */
    private void onTypeConfirmed(String type, DialogInterface dialog, int which) {
        dataController.updateType(type);
        setTitle(dataController.getTitleRes());
        startRefresh();
    }

    private void requestExperts() {
        dataController.requestExpertList(expertCallback);
    }

    @Override
    protected void initData2() {
        super.initData2();

        // The refresh is started before the title is set from the controller's type.
        startRefresh();
        setTitle(dataController.getTitleRes());
    }

    @Override
    protected void initView() {
        super.initView();

        // Measured after super.initView and read later by setupHeader when the first expert list
        // arrives.
        headerOffset = HHDisplayHelper.getStatusBarHeight(this);
    }


}
