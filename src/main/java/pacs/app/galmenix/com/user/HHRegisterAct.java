/*
 * Registration screen that inflates its layout with data binding and hands the work to an
 * HHRegisterViewModel created with this activity. Results from other screens are forwarded to the
 * view model's result method, and onDestory is called on it when the activity is destroyed.
 */
package pacs.app.galmenix.com.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhuserRegisteBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;
import pacs.app.galmenix.com.user.viewModel.HHRegisterViewModel;

public class HHRegisterAct extends HHBindActivity {

    ActivityHhuserRegisteBinding binding;

    private HHRegisterViewModel viewModel;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and null data never reach the view model.
        if (resultCode == RESULT_OK && data != null) {
            viewModel.result(requestCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hhuser_registe);
        setupToolbar(binding.toolbar.toolbar);
        viewModel = new HHRegisterViewModel(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestory();
    }
}
