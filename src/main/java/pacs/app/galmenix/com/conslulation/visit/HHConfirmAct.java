/*
 * Screen where the user confirms a visit. A click on submit validates the bound HHConfirmViewModel
 * form and sends its request parameters through HHConfirmDataController for the order id taken
 * from the intent. On success the form values go back to the caller with RESULT_OK.
 */
package pacs.app.galmenix.com.conslulation.visit;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.visit.data.HHConfirmDataController;
import pacs.app.galmenix.com.databinding.ActivityHhvisitConfirmBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;

public class HHConfirmAct extends HHBindActivity {
    ActivityHhvisitConfirmBinding binding;

    private HHConfirmViewModel viewModel;

    private HHConfirmDataController dataController;

    private void initViewModel() {
        viewModel = new HHConfirmViewModel(this);
        viewModel.submitClickListener = this::onSubmitClick;
    }

    private void onSubmitClick(View view) {
        submit();
    }

    /**
     * Callback from the data controller; the progress shown in submit is dismissed in both
     * outcomes, and a failure shows the returned message and keeps the screen open.
     */
    private void onSubmitResult(boolean ok, String msg) {
        dismissProgress();
        if (ok) finishWithSuccess();
        else showToast(msg);
    }

    private void submit() {
        // Invalid input only shows the view model's toast, and no progress or request follows.
        if (viewModel.canSubmit()) {
            showProgress();
            dataController.submit(
                    viewModel.getRequestParam(),
                    this::onSubmitResult);
        }
    }

    private void finishWithSuccess() {
        showCenteredToast(getString(R.string.hh_visit_confirm_success));
        // The result is set before finish so the caller receives the form values with RESULT_OK.
        setResult(RESULT_OK, viewModel.getIntentData());

        finish();
    }

    private void initDataController() {
        dataController = new HHConfirmDataController(this,getIntent().getStringExtra("orderId"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hhvisit_confirm);

        //默认隐藏软键盘，弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setupToolbar(binding.toolbar);

        // The listener and controller are set up before setViewModel, because submitClickListener
        // is a plain field that the binding reads when the view model is set.
        initViewModel();

        initDataController();

        binding.setViewModel(viewModel);
    }
}
