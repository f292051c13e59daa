/*
 * Hosts the change-password form: onCreate binds the layout and initView attaches an
 * HHEditPasswordViewModel, whose click runs submit. After the view model's checks pass, submit
 * shows progress and sends the hashed body through HHEditUserDataController; onEditResult clears
 * the progress, then closes the screen or shows the error.
 */
package pacs.app.galmenix.com.user.more;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityEditPasswordBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;
import pacs.app.galmenix.com.user.data.HHEditUserDataController;

public class HHEditPasswordAct extends HHBindActivity {
    ActivityEditPasswordBinding binding;
    HHEditPasswordViewModel viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which sets the view model and toolbar on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_password);
        initView();
    }

    private void onEditClick(View v) {
        submit();
    }

    private void onEditResult(boolean success, String e) {
        dismissProgress();
        if (success) {
            showCenteredToast(getString(R.string.hh_password_success));
            finish();
        } else {
            showToast(e);
        }
    }

    private void submit() {
        // A failed check has already shown its own toast, so nothing else happens here.
        if (viewModel.canSubmit()) {
            showProgressWithLabel(null);
            new HHEditUserDataController(this).editPassword(viewModel.getBody(), (success, e) -> HHEditPasswordAct.this.onEditResult(success, e));
        }
    }

    protected void initView() {
        viewModel = new HHEditPasswordViewModel(this);
        viewModel.clickListener = view -> onEditClick(view);
        binding.setViewModel(viewModel);
        setupToolbar(binding.toolbar);
    }
}
