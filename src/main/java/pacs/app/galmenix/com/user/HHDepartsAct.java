/*
 * List screen for choosing a hospital department and returning it to the calling screen. initData2
 * builds the list straight away if the HHDepartDC controller already holds data. Otherwise it
 * shows progress and asks the controller to load departments for the hospital_id extra. On success
 * the list is rebuilt with sub-departments included; on failure a toast shows the message and the
 * screen closes. Choosing a row finishes with RESULT_OK.
 */
package pacs.app.galmenix.com.user;

import android.content.Intent;

import java.util.List;

import app.galmenix.com.hhsdk.model.HHSubDept;

import com.orhanobut.logger.Logger;

import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;
import pacs.app.galmenix.com.user.adapter.HHSelectAdapter;
import pacs.app.galmenix.com.user.data.HHDepartDC;

public class HHDepartsAct extends HHRecyclerAct<HHSelectAdapter, HHDepartDC> {

    private void loadAdapter(boolean needSub) {
        List<String> titles = ((HHDepartDC)dataController).getDepartTitles(needSub);
        setAdapter2(new HHSelectAdapter(titles));
    }

    private void onDepartResult(boolean success, String msg) {
        dismissProgress();
        if (success) {
            loadAdapter(true);
        } else {
            showToast(msg);
            finish();
        }
    }

    @Override
    protected void onItemSelected(int position) {
        HHSubDept dept = ((HHDepartDC) dataController).getDept(position);
        Intent intent = new Intent();
        // A missing department still gives RESULT_OK, only without the select_depart extra, so the
        // caller has to check that the extra is there.
        if (dept != null) intent.putExtra("select_depart", dept);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected HHDepartDC createDataController() {
        return new HHDepartDC(this, getIntent());
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh is switched off in initView, so this only logs.
        Logger.e("no refresh");
    }

    @Override
    protected void initData2() {
        super.initData2();
        if (((HHDepartDC) dataController).haveData()) {
            loadAdapter(false);
        } else {
            showProgress();
            String id = getIntent().getStringExtra("hospital_id");
            ((HHDepartDC) dataController).depart(id, (success, msg) -> onDepartResult(success, msg));
        }
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
        // Turned off because departments are loaded once and onRefresh does no reload.
        swipeRefreshLayout.setEnabled(false);
    }
}
