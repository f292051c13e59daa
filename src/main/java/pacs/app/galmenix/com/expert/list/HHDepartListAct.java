/*
 * Shows a list of departments that comes in the launching intent as an HHAllDepartModel under the
 * key "model", with no data controller and no loading of its own. Pull-to-refresh is switched off
 * and tapping a row does nothing. When a screen started from here returns RESULT_OK, this screen
 * also returns RESULT_OK and finishes, so the success result travels back up the stack.
 */
package pacs.app.galmenix.com.expert.list;

import android.content.Intent;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;

import pacs.app.galmenix.com.expert.list.adapter.HHDepartAdapter;
import pacs.app.galmenix.com.expert.select.model.HHAllDepartModel;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHDepartListAct extends HHRecyclerAct<HHDepartAdapter, HHDataController> {
    HHAllDepartModel allDepartModel;
    @Override
    protected void onItemSelected(int position) {

    }

    @Override
    protected HHDataController createDataController() {
        // No controller is needed because initData2 fills the list straight from the intent
        // extras.
        return null;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes a successful child result on to this screen's caller and closes this screen.
        if(resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initData2() {

        // If the extra is absent no adapter is set and the list stays empty; an extra of another
        // type would fail the cast.
        allDepartModel = (HHAllDepartModel) getIntent().getSerializableExtra("model");
        if(allDepartModel!= null){
            setAdapter2(new HHDepartAdapter(allDepartModel.deptList));
        }

    }

    @Override
    protected void initView() {
        super.initView();
        // Refresh is disabled because onRefresh does nothing and the data only comes from the
        // intent.
        swipeRefreshLayout.setEnabled(false);

        recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));

    }



}
