/*
 * Hospital picker. A search box in the list header sends each non-empty text change to the data
 * controller and, on success, shows the hospital names it returns. Picking a row either finishes
 * at once with RESULT_OK when the row has no id, or opens the department picker with request code
 * 2. When that picker returns OK, the activity adds the controller's cached hospital to the
 * returned intent and finishes, passing both back to its own caller.
 */
package pacs.app.galmenix.com.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import app.galmenix.com.hhsdk.model.HHospital;

import com.google.common.collect.Lists;
import com.orhanobut.logger.Logger;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;
import pacs.app.galmenix.com.user.adapter.HHSelectAdapter;
import pacs.app.galmenix.com.user.data.HHospitalDataController;

public class HHospitalsAct extends HHRecyclerAct<HHSelectAdapter, HHospitalDataController> {
    /**
     * Loading indicator taken from the search header. It is set only after createSearchHeader
     * runs, which setupAdapter does during initData2.
     */
    private ProgressBar progressBar;

    private void setupAdapter() {
        // The list starts empty; rows appear only after a search succeeds.
        HHSelectAdapter selectAdapter = new HHSelectAdapter(Lists.newArrayList());
        selectAdapter.addHeaderView(createSearchHeader());
        setAdapter2(selectAdapter);
    }

    private View createSearchHeader() {
        View root = LayoutInflater.from(this).inflate(R.layout.hh_hospital_search_layout, (ViewGroup) recyclerView.getParent(), false);
        EditText edit = root.findViewById(R.id.search);
        progressBar = root.findViewById(R.id.loading);
        //打开键盘
        HHCommonUI.openSoftKeyboard(edit);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.e("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.e("onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A search runs after every change to the text, once the edit is applied.
                search(s.toString());
            }
        });
        return root;
    }

    private void onSearchResult(boolean status, String text) {
        if (status) {
            showHospitalNames();
        }
        // Hidden on both outcomes; on failure the previous rows stay in the list.
        progressBar.setVisibility(View.GONE);
    }

    private void showHospitalNames() {
        adapter.setNewData(dataController.getHospitalNames());
    }

    private void search(String text) {
        // Clearing the box empties the list without sending a request.
        if (TextUtils.isEmpty(text)) {
            adapter.setNewData(Lists.newArrayList());
        } else {
            progressBar.setVisibility(View.VISIBLE);
            dataController.search(text, this::onSearchResult);
        }
    }

    @Override
    protected void onItemSelected(int position) {
        // An empty id finishes with RESULT_OK and an empty intent, so the caller receives no
        // hospital.
        String id = dataController.getSelectId(position);
        if (TextUtils.isEmpty(id)) {
            //返回，直接退出
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        HHUserRoute.selectDepart(this, id);
    }

    @Override
    protected HHospitalDataController createDataController() {
        HHospitalDataController controller = new HHospitalDataController(this);
        // Carries the flag set by HHUserRoute.selectHospital; it defaults to false when absent.
        controller.isFromEdit = getIntent().getBooleanExtra("isFromEdit", false);
        return controller;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the department picker's request code 2 is handled; other results are ignored.
            if (requestCode == 2) {
                //结束页面
                HHospital index = dataController.getCacheIndex();
                if (index != null) {
                    // The department screen's result intent is reused, and the cached hospital is
                    // added under select_hospital so the caller gets both.
                    data.putExtra("select_hospital", index);
                }
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public void onRefresh() {
        Logger.e("onRefresh");
    }

    @Override
    protected void initData2() {
        super.initData2();
        setupAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
        //设置不能下拉刷新
        swipeRefreshLayout.setEnabled(false);
    }
}
