/*
 * Password recovery screen whose logic sits in HHFindPasswordViewModel, bound to the layout
 * through data binding. The view model gets a callback that finishes this activity, and onDestroy
 * passes the screen's end on to it.
 */
package pacs.app.galmenix.com.user;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhfindPasswordBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;
import pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel;

public class HHFindPasswordAct extends HHBindActivity {

    private HHFindPasswordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHhfindPasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_hhfind_password);
        setupToolbar(binding.toolbarLayoutBinding.toolbar);
        viewModel = new HHFindPasswordViewModel(this, () -> finish());
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy; viewModel is set in onCreate, so it is non-null here once
        // onCreate has finished.
        viewModel.onDestory();
    }
}
