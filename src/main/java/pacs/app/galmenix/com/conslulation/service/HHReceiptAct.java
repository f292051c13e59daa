/*
 * Shows the invoice form for one order. onCreate sets up the binding and toolbar, then builds a
 * view model from the "patient" and "orderId" intent extras and wires its click listener to
 * submission. Submitting first runs the view model's validation, then its network request, whose
 * callback closes the screen on success.
 */
package pacs.app.galmenix.com.conslulation.service;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.model.HHPatientModel;
import pacs.app.galmenix.com.databinding.ActivityHhreceiptBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;

public class HHReceiptAct extends HHBindActivity {
    private ActivityHhreceiptBinding binding;
    private HHReceiptViewModel viewModel;

    private void bindViewModel() {
        // The "patient" extra must be an HHPatientModel; its name and phone become the fallbacks
        // for empty form fields.
        HHPatientModel p = (HHPatientModel) getIntent().getSerializableExtra("patient");
        viewModel = new HHReceiptViewModel(this, p.patientname, p.patientphone);
        viewModel.clickListener = this::onSubmitClick;
        viewModel.orderId = getIntent().getStringExtra("orderId");
        binding.setViewModel(viewModel);
    }

    private void onSubmitClick(View v) {
        submit();
    }

    private void onSubmitResult(boolean success, String message) {
        dismissProgress();
        // On failure the server message is toasted and the form stays open for another try; on
        // success a centered toast is shown and the activity finishes.
        if (!success) {
            showToast(message);
            return;
        }
        showCenteredToast(getString(R.string.hh_fapiao_submit_success_tips));
        finish();
    }

    private void submit() {
        if (!viewModel.canSubmit()) return;
        viewModel.submit((success, message) -> this.onSubmitResult(success, message));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        bindViewModel();
    }

    protected int getLayoutId() {
        return R.layout.activity_hhreceipt;
    }
}
