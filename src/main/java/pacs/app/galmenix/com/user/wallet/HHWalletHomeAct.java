/*
 * Runs the wallet home screen. onCreate builds the data-bound layout first, then creates the
 * wallet data controller and asks for one news item to show in the broadcast view. Wallet info is
 * reloaded behind a progress indicator on every onResume and on every RESULT_OK return. The first
 * successful load creates the view model and wires its agree button; later loads only refresh it.
 * Tapping agree with the privacy box checked and the view model's checks passed records the
 * agreement and fetches bank info, and success there opens cash confirmation.
 */
package pacs.app.galmenix.com.user.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.datacontroller.HHNewsDataController;
import app.galmenix.com.hhsdk.model.HHNewsModel;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.databinding.HhWalletHomeLayoutBinding;
import pacs.app.galmenix.com.protocol_confirm.AgreeProtocolDC;
import pacs.app.galmenix.com.uikit.HHBindActivity;
import pacs.app.galmenix.com.user.wallet.data.HHWalletHomeDataController;

public class HHWalletHomeAct extends HHBindActivity {
    private HHWalletHomeViewModel viewModel;
    private HhWalletHomeLayoutBinding binding;
    private HHWalletHomeDataController walletDataController;
    /**
     * Kept as a field so every wallet load reuses the same callback, which routes into
     * onWalletInfoResult.
     */
    private final HHDataControllerListener dataControllerListener = (success, message) ->
            HHWalletHomeAct.this.onWalletInfoResult(success, message);


    /**
     * Handles the result of fetchCashBankInfo. It reads mCashBankInfo from the controller, so it
     * relies on the controller having filled that field before it reports success.
     */
    private void onCashBankInfoResult(boolean success, String message) {
        dismissProgress();
        if(success) {
            viewModel.startCashConfirmActivity(walletDataController.mCashBankInfo);
        } else {
            showToast(message);
        }
    }

    private void onWalletInfoResult(boolean success, String message) {
        dismissProgress();
        if(success) {
            // The view model is null only until the first success. It is built here rather than in
            // initData because it needs the loaded wallet data, so the listener and footer text
            // are set up only once.
            if(viewModel == null) {
                viewModel = new HHWalletHomeViewModel(this, walletDataController.mData);
                viewModel.agreeClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The privacy box is checked first. checkCerAndCanWithdraw shows its own
                        // toast or dialog when it returns false, so nothing more is shown here.
                        if(!viewModel.agreed.get()) {
                            showToast(getString(R.string.hh_cash_alert_privacy));
                        } else if(viewModel.checkCerAndCanWithdraw()) {
                            new AgreeProtocolDC(HHWalletHomeAct.this)
                                    .agreeProtocol(999, "1.0", "hh_withdraw");
                            fetchCashBankInfo();
                        }
                    }
                };
                if(viewModel.cashProtocol != null && !TextUtils.isEmpty(viewModel.cashProtocol.getTitle())) {
                    String t = viewModel.cashProtocol.getTitle();
                    // Wraps the title in book-title marks unless it already holds an opening mark,
                    // so "X" becomes "《X》" and "《X》" is left as it is.
                    if(!t.contains("《")) {
                        t = "《" + t + "》";
                    }
                    binding.footerText.setText(HHStringUtils.formatHtml(getString(R.string.hh_cash_protocol_tip, t)));
                }
            } else {
                viewModel.updateWallet(walletDataController.mData);
            }
            // Rebinding after each success pushes the current view model to the layout.
            binding.setViewModel(viewModel);
        } else {
            showToast(message);
        }
    }

    private void fetchCashBankInfo() {
        showProgressWithLabel(null);
        walletDataController.getCashBankInfo((success, message)
                -> HHWalletHomeAct.this.onCashBankInfoResult(success, message));
    }

    private void showNews(HHNewsModel news) {
        if(news != null) {
            binding.broadcastView.setContent(news.content);
        }
    }

    private void loadWalletInfo() {
        showProgress();
        walletDataController.getWalletInfo(dataControllerListener);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.hh_wallet_home_layout;
    }

    @Override
    protected void initData() {
        walletDataController = new HHWalletHomeDataController(this);
        new HHNewsDataController(this).getNews(news -> showNews(news));
    }

    @Override
    protected void initView() {
        // Must run before initData, since showNews and the later load results write through
        // binding.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.labelText.setText(R.string.hh_loading);
        setupToolbar(binding.toolbar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view model starts certification with request code 100 and cash confirmation with
        // 101. Any RESULT_OK reloads, whatever the request code.
        if(resultCode == Activity.RESULT_OK) {
            loadWalletInfo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_detail) {
            HHBrowser.web(this, HHWalletHomeViewModel.getHistoryUrl(getApplicationContext()));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Cleared before inflating, so repeated prepare calls do not stack duplicate items.
        menu.clear();
        getMenuInflater().inflate(R.menu.hh_wallet_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the balances current after returning from any screen.
        loadWalletInfo();
    }
}
