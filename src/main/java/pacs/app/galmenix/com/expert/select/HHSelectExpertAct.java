/*
 * Start of consultation creation: it lists experts consulted before, loaded through
 * HHExpertHistoryController for the P_type extra. From here the user can pick a department, open a
 * search, or tap a history expert. That expert is checked, and the check result is handed to
 * HHExpertRoute to continue creation. Any OK result from a later screen closes this one with OK.
 */
package pacs.app.galmenix.com.expert.select;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhcreateConsulationBinding;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.list.dataController.HHCheckExpertDataController;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.select.adapter.HHExpertHistoryAdapter;
import pacs.app.galmenix.com.expert.select.dataController.HHExpertHistoryController;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.utils.HHNoScrollLayoutManager;

/**
 * 选择专家页面
 */
public class HHSelectExpertAct extends HHActivity {
    private ActivityHhcreateConsulationBinding binding;
    HHExpertHistoryController historyController;

    @Override
    protected ViewBinding createViewBinding() {
        if (binding == null) {
            binding = ActivityHhcreateConsulationBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initView() {
        setupToolbar(binding.toolbar);
        // Scrolling is disabled, so the history list does not scroll on its own.
        HHNoScrollLayoutManager layoutManager = new HHNoScrollLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.directionButton.setOnClickListener(v -> onSelectDepartClick(v));
        binding.searchBar.setOnClickListener(v -> onSearchClick(v));
    }

    @Override
    protected void initData2() {
        super.initData2();
        historyController = new HHExpertHistoryController(this,
                getIntent().getStringExtra("P_type"));
        showProgressWithLabel(null);
        historyController.requestHistoryExpert((suc, msg) -> onHistoryRequestResult(suc, msg));
    }

    private void onHistoryRequestResult(boolean suc, String msg) {
        dismissProgress();
        if (suc) {
            showHistoryList();
        } else {
            showToast(msg);
        }
    }

    private void onSelectDepartClick(View v) {
        openDepartSelect();
    }

    private void onSearchClick(View v) {
        openSearch();
    }

    void showHistoryList() {
        // The whole history list is rendered at once, and its section is hidden when there are no
        // past experts.
        HHExpertHistoryAdapter adapter = new HHExpertHistoryAdapter((ArrayList<HHDoctorInfo>) historyController.mData);
        adapter.setOnItemChildClickListener((_adapter, view, position) -> {
            onHistoryItemChildClick(_adapter, view, position);
        });
        binding.recycler.setAdapter(adapter);
        binding.expertLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void onHistoryItemChildClick(BaseQuickAdapter _adapter, View view, int i) {
        switch (view.getId()) {
            case R.id.hh_history_expert_text: {
                checkHistoryExpert(i);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Wraps the tapped doctor as an HHExpertInfo and checks it for the current creation type. The
     * result and message then go to the creation route.
     */
    private void checkHistoryExpert(int i) {
        HHExpertHistoryAdapter adapter = (HHExpertHistoryAdapter) binding.recycler.getAdapter();
        HHExpertInfo expert = new HHExpertInfo(adapter.getItem(i));
        new HHCheckExpertDataController(this).checkExpert(
                expert,
                null,
                historyController.getCreateType(),
                (model, msg) -> onExpertChecked(model, msg)
        );
    }

    private void onExpertChecked(HHCheckExpertModel model, String msg) {
        HHExpertRoute.forward2Create(this, model, msg);
    }

    /**
     * Request code 100 is not checked on return; onActivityResult reacts to any OK result.
     */
    protected void openDepartSelect() {
        Intent intent = new Intent(this, HHSelectDepartAct.class);
        intent.putExtra("P_type",
                historyController.getCreateType());
        startActivityForResult(intent, 100);
    }

    protected void openSearch() {
        HHExpertRoute.search(this, null, historyController.getCreateType());
    }

    /**
     * Any OK result from the department or search flow finishes this screen with OK, without
     * animation.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            setResult(RESULT_OK);
            finishNoAnimation();
        }
    }
}
