/*
 * Screen that loads every department through HHDepartDC while showing progress. On success it
 * hands the loaded data to the department list view; on failure it shows the error as a toast.
 */
package pacs.app.galmenix.com.expert.select;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.databinding.ActivityHhselectDepartBinding;
import pacs.app.galmenix.com.expert.list.dataController.HHDepartDC;
import pacs.app.galmenix.com.uikit.HHActivity;

public class HHSelectDepartAct extends HHActivity {
    private ActivityHhselectDepartBinding binding;
    HHDepartDC departController;

    @Override
    protected ViewBinding createViewBinding() {
        // The binding is created once and reused, so later calls return the same views.
        if (binding == null) {
            binding = ActivityHhselectDepartBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initView() {
        setupToolbar(binding.toolbar);
    }

    @Override
    protected void initData2() {
        super.initData2();
        departController = new HHDepartDC(this);
        showProgressWithLabel(null);
        departController.requestAllDept(null, (suc, msg) -> onDeptRequestResult(suc, msg));
    }

    private void onDeptRequestResult(boolean cuss, String msg) {
        dismissProgress();
        if (cuss) {
            showDepartList();
        } else {
            showToast(msg);
        }
    }

    void showDepartList() {
        binding.departList.setData(departController.mData);
    }

    public void doCancel(View v) {
        finish();
    }

    public void doNextStep(View v) {

    }

    /**
     * Any OK result from a screen opened here closes this one with OK too, so completion passes
     * back down the chain.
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
