/*
 * Login screen that binds an account/password form to a view model and signs in through HHAccount,
 * then through HHRtcAccount, before opening HHMainAct. After a successful account login, loginRtc
 * opens the main screen on every branch, either directly or from the RTC callback. Stored accounts
 * from HHAccountCache prefill the form on each resume and are offered in a LoginHistoryPop that is
 * built on first use. The activity also finishes when it is launched or re-delivered with an
 * auto_back flag, or when an exit HHEvent arrives on the EventBus it registers in onCreate.
 */
package pacs.app.galmenix.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.account.HHLoginAccount;
import app.galmenix.com.hhsdk.account.HHLoginListener;

import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHEvent;
import pacs.app.galmenix.com.avchat.trtc.tim.HHRtcAccount;
import pacs.app.galmenix.com.databinding.ActivityLoginBinding;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.user.viewModel.HHLoginUserViewModel;
import pacs.app.galmenix.com.user.widget.LoginHistoryPop;

public class HHLoginAct extends HHActivity {

    /**
     * Set in initView; loadLoginHistory checks it for null, so calls made before the layout exists
     * are skipped.
     */
    private ActivityLoginBinding binding;
    private HHLoginUserViewModel viewModel;
    private LoginHistoryPop historyPop;
    /**
     * Cached list from HHAccountCache, refreshed on every resume and read by showLoginHistory when
     * it is still null.
     */
    private ArrayList<HHLoginAccount> loginHistory;

    /**
     * Fills the form from the phone and password extras and submits it at once through login2; a
     * null intent changes nothing.
     */
    private void fillFromIntent(Intent data) {
        if (data != null) {
            viewModel.account.set(data.getStringExtra("phone"));
            viewModel.password.set(data.getStringExtra("password"));
            login2();
        }
    }

    /**
     * Returns true after finishing when the intent asks for auto_back; onCreate uses this to skip
     * the logged-in check, while onNewIntent ignores the result.
     */
    private boolean handleAutoBack(Intent intent) {
        if (intent != null && intent.getBooleanExtra("auto_back", false)) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * Builds the popup once and reuses it: the first callback fills the form from a picked account
     * and the second reloads history. Dismissal clears the selected state that showLoginHistory
     * sets on the history toggle.
     */
    private LoginHistoryPop getHistoryPop() {
        if (historyPop == null) {
            historyPop = new LoginHistoryPop(this,
                account -> onHistoryAccountSelected(account),
                () -> {
                    loadLoginHistory();
                    // Returning null satisfies the Kotlin Unit return type of the callback.
                    return null;
                });
            historyPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.accountHistory.setSelected(false);
                }
            });
        }
        return historyPop;
    }

    private void openMainActivity(boolean autoUpdate) {
        Intent intent = new Intent(this, HHMainAct.class);
        intent.putExtra("need_auto_update", autoUpdate);
        startActivity(intent);
    }

    /**
     * Returns null as the Kotlin Unit value expected by the popup's selection callback.
     */
    private Unit onHistoryAccountSelected(HHLoginAccount account) {
        fillFromAccount(account);
        return null;
    }

    private void onRegisterClick(View view) {
        HHUserRoute.register(this);
    }

    private void onLoginClick(View view) {
        login2();
    }

    private void onFindPasswordClick(View view) {
        openFindPassword();
    }

    private void onHistoryClick(View view) {
        showLoginHistory();
    }

    /**
     * Receives the RTC login outcome. The main screen opens whether or not it succeeded, and a
     * toast appears only on failure with a non-empty message.
     */
    private void onLoginResult(boolean result, String message) {
        dismissProgress();
        openMainActivity(false);
        if (!result && !TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    private void loadLoginHistory() {
        // binding is null until initView runs, so an early call must not touch the views.
        if (binding == null) return;
        loginHistory = HHAccountCache.getLoginHistory(this);
        if (loginHistory == null || loginHistory.isEmpty()) {
            binding.accountHistory.setVisibility(View.GONE);
        } else {
            binding.accountHistory.setVisibility(View.VISIBLE);
            // Prefill the form with the first stored account
            for (HHLoginAccount account : loginHistory) {
                fillFromAccount(account);
                return;
            }
        }
    }

    /**
     * Second login step after the account login succeeds. A stored TRTC signature starts the RTC
     * login behind a progress indicator; a missing signature or any exception goes straight to the
     * main screen.
     */
    private void loginRtc() {
        try {
            String sign = HHAccountCache.getTrtcSign(this);
            if (!TextUtils.isEmpty(sign)) {
                showProgress();
                HHRtcAccount.login(sign, (result, desc) -> onLoginResult(result, desc));
            } else {
                openMainActivity(false);
            }
        } catch (Exception e) {
            Logger.e("loginTim error:" + e.getMessage());
            openMainActivity(false);
        }
    }

    private void fillFromAccount(HHLoginAccount account) {
        viewModel.account.set(account.showAccount());
        viewModel.password.set(account.getPassword());
    }

    /**
     * Reads the cache when no list is held, and shows nothing if there is still no history.
     * Otherwise it closes the soft keyboard, marks the toggle selected and anchors the popup under
     * it.
     */
    protected void showLoginHistory() {
        if (loginHistory == null) {
            loginHistory = HHAccountCache.getLoginHistory(this);
        }
        if (loginHistory == null) return;
        HHCommonUI.closeSoftKeyboard(this);
        binding.accountHistory.setSelected(true);
        getHistoryPop().show(binding.accountHistory, loginHistory);
    }

    protected void openFindPassword() {
        HHUserRoute.findPassword(this);
    }

    /**
     * Checks the form through canLogin and shows the empty-field message instead of calling the
     * SDK. Otherwise it shows progress, logs in with the view model's account and password, and on
     * success hands over to loginRtc.
     */
    protected void login2() {
        if (!viewModel.canLogin()) {
            showToast(getString(R.string.hh_login_error_empty));
            return;
        }
        showProgress();
        HHAccount.getInstance(this).login(viewModel.getAccount(), (String) viewModel.password.get(), new HHLoginListener() {
            @Override
            public void onFail(String s) {
                dismissProgress();
                showToast(s);
            }

            @Override
            public void onSuccess() {
                dismissProgress();
                loginRtc();
            }
        });
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN; only the exit event type closes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(HHEvent event) {
        if (event.getmType() == HHEvent.Type.exit) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4 with RESULT_OK is treated as returning credentials to fill.
        if (resultCode == RESULT_OK && requestCode == 4) {
            fillFromIntent(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Registered here and unregistered in onDestroy, so exit events reach this activity for
        // its whole life.
        EventBus.getDefault().register(this);
        if (handleAutoBack(getIntent())) {
            return;
        }
        // An existing session opens the main screen with need_auto_update true, the only caller
        // that passes true. This activity is not finished here.
        if (HHAccount.getInstance(this).isLogin()) {
            openMainActivity(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleAutoBack(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the form is prefilled from the first stored account each
        // time the screen returns, replacing any typed input.
        loadLoginHistory();
    }

    @Override
    protected void initView() {
        // onReady runs before the layout is inflated and the view model is created.
        onReady();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new HHLoginUserViewModel();
        // The view model's loginClick hook is wired to registration; the login button uses
        // onLoginClick below.
        viewModel.loginClick = this::onRegisterClick;
        binding.setLoginModel(viewModel);
        binding.loginEnter.setOnClickListener(this::onLoginClick);
        binding.findPassword.setOnClickListener(this::onFindPasswordClick);
        binding.accountHistory.setOnClickListener(this::onHistoryClick);
    }
}
