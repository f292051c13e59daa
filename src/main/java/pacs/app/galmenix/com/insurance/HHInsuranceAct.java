/*
 * Screen for the insurance form, bound to an InsuranceVM through data binding. The view model gets
 * this screen as its next callback. When it calls next, the screen opens payment for the order
 * with request code 100, and a successful payment result then closes this screen with RESULT_OK.
 */
package pacs.app.galmenix.com.insurance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.databinding.ActivityInsuranceLayoutBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;
import pacs.app.galmenix.com.uikit.HHUIViewModel;

public class HHInsuranceAct extends HHBindActivity implements HHUIViewModel.OnNext {
    private InsuranceVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Panning keeps focused fields visible without resizing, and the keyboard stays hidden
        // when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN|
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ActivityInsuranceLayoutBinding binding = DataBindingUtil.setContentView(this , R.layout.activity_insurance_layout);
        viewModel = new InsuranceVM(this , getIntent());
        viewModel.nextCallback = this;
        binding.setViewModel(viewModel);
        setupToolbar(binding.toolbar);
    }

    @Override
    public void next() {
        HHConsultationRoute.pay(this , viewModel.orderId , 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks matter, because another request code or a cancelled payment leaves the form
        // open.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
