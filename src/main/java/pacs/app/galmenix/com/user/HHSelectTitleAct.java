/*
 * List screen for picking a doctor title from the HHDoctorTitle list passed in the all_titles
 * extra. initData2 maps the titles to their value strings for HHSelectAdapter and marks the entry
 * at the POSITION extra as current. Tapping a different row returns that title as select_title
 * with RESULT_OK and closes the screen.
 */
package pacs.app.galmenix.com.user;

import android.content.Intent;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.model.HHDoctorTitle;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;
import pacs.app.galmenix.com.user.adapter.HHSelectAdapter;

public class HHSelectTitleAct extends HHRecyclerAct<HHSelectAdapter, HHDataController> {

    private ArrayList titles;
    /**
     * Index of the preselected title, or -1 when none was passed.
     */
    private int position = -1;

    private ArrayList getTitleValues() {
        ArrayList values = new ArrayList();
        for (Object o : this.titles) {
            values.add(((HHDoctorTitle) o).value);
        }
        return values;
    }

    @Override
    protected void onItemSelected(int position) {
        // Tapping the row that is already selected leaves the screen open without a result.
        if (position == this.position) {
            return;
        }
        HHDoctorTitle title = (HHDoctorTitle) this.titles.get(position);
        Intent data = new Intent();
        data.putExtra("select_title", title);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected HHDataController createDataController() {
        return null;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    protected void initData2() {
        super.initData2();
        Serializable titles = getIntent().getSerializableExtra("all_titles");
        this.position = getIntent().getIntExtra("POSITION", -1);
        // With no all_titles extra, no adapter is set and titles stays null.
        if (titles == null) {
            return;
        }
        this.titles = (ArrayList) titles;
        String value = null;
        // Out-of-range positions leave the highlighted value null; for example, POSITION 5 with
        // three titles highlights nothing.
        if (this.position >= 0 && this.position < this.titles.size()) {
            value = ((HHDoctorTitle) this.titles.get(this.position)).value;
        }
        setAdapter2(new HHSelectAdapter(getTitleValues(), value));
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
        // Pull-to-refresh is turned off because the list comes only from the intent.
        swipeRefreshLayout.setEnabled(false);
    }
}
