/*
 * Shows the withdrawal success screen. Tapping done sets RESULT_OK and finishes, which makes the
 * calling confirm page close too; leaving with back returns without that result.
 */
package pacs.app.galmenix.com.user.wallet;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.databinding.ActivityHhcashSuccessBinding;
import pacs.app.galmenix.com.uikit.HHActivity;

public class HHCashSuccessAct extends HHActivity {

    private ActivityHhcashSuccessBinding binding;

    @Override
    protected void initView() {
        setupToolbar(binding.toolbar);
        binding.success.setOnClickListener(v -> onDoneClick(v));
    }

    @Override
    protected ViewBinding createViewBinding() {
        if (binding == null) {
            binding = ActivityHhcashSuccessBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    private void onDoneClick(View v) {
        finishWithResult();
    }

    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }
}
