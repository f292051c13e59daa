/*
 * Drives a reset-password form bound through data binding: phone, SMS code and new password
 * fields, plus a send-code button whose text and enabled state follow a 60-second countdown.
 * Sending a code validates the phone, shows progress and asks a lazily created
 * HHSmsCodeDataController for a code of the type smsType() returns; success starts the
 * HHTimerViewModel countdown. Submitting validates all three fields and verifies the code with the
 * same controller. Only after that check succeeds does it post the new password through
 * HHEditUserDataController. Progress stays visible across that verify-then-submit chain and is
 * dismissed in whichever callback ends it.
 */
package pacs.app.galmenix.com.user.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.datacontroller.HHSmsCodeDataController;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHUIViewModel;
import pacs.app.galmenix.com.user.data.HHEditUserDataController;

public class HHFindPasswordViewModel extends HHUIViewModel {
    public ObservableField phone = new ObservableField();
    public ObservableField code = new ObservableField();
    public ObservableField password = new ObservableField();
    public View.OnClickListener submitClick = v -> onSubmitClick(v);
    public ObservableField smsButtonText = new ObservableField();
    public ObservableBoolean smsButtonEnabled = new ObservableBoolean();
    public View.OnClickListener sendCodeClick = v -> onSendCodeClick(v);
    /**
     * Held as one final instance, so every getCode call reports back through onSendCodeResult.
     */
    private final HHDataControllerListener smsListener = (ok, error) -> onSendCodeResult(ok, error);

    /**
     * Only the public constructor sets this, and onFindPasswordResult calls it on success.
     */
    private OnFindSuccess successListener;

    private void onFindPasswordResult(boolean ok, String error) {
        dismissProgress();
        if (ok) {
            // Stopping the timer fires its onCancel, which re-enables the send-code button before
            // the success tip and the listener call.
            onDestory();
            errorTips(context.getString(R.string.hh_findpassword_success));
            successListener.onSuccess();
        } else
            errorTips(error);
    }

    private void submit() {
        // Progress is shown only after local validation passes. It is dismissed later, by
        // onCheckCodeResult on failure or by onFindPasswordResult at the end.
        if (canSubmit()) {
            showProgress();
            checkCode((ok, error) -> onCheckCodeResult(ok, error));
        }
    }

    private void requestFindPassword() {
        new HHEditUserDataController(context).findPaddword(getBody(), (ok, error) -> onFindPasswordResult(ok, error));
    }

    private boolean canSubmit() {
        if (!isPhoneValid()) {
            errorTips(context.getString(R.string.hh_phone_error));
            return false;
        }
        if (TextUtils.isEmpty((String) code.get())) {
            errorTips(context.getString(R.string.hh_phonecode_error));
            return false;
        }
        // The new password must have at least six characters; for example "abc12" has five and is
        // rejected.
        if (TextUtils.isEmpty((String) password.get()) || ((String) password.get()).length() < 6) {
            errorTips(context.getString(R.string.hh_password_new_error));
            return false;
        }
        return true;
    }

    private ImmutableMap getBody() {
        // Guava's ImmutableMap.of rejects null values, so this relies on canSubmit having
        // confirmed that phone and password are non-empty. The password is sent only after passing
        // through HHStringUtils.getSHA1.
        return ImmutableMap.of("loginId", phone.get(), "role", 1, "newPwd", HHStringUtils.getSHA1((String) password.get()));
    }

    private HHSmsCodeDataController smsCodeController;
    private HHTimerViewModel timer;

    /**
     * Package-private and leaves successListener unset; HHRegisterViewModel reaches it through
     * super(activity).
     */
    HHFindPasswordViewModel(Context context) {
        super(context);
        resetCodeButton();
    }

    public HHFindPasswordViewModel(Context context, OnFindSuccess successListener) {
        super(context);
        resetCodeButton();
        this.successListener = successListener;
    }

    public void checkCode(HHDataControllerListener listener) {
        getSmsCodeController().checkCode((String) phone.get(), (String) code.get(), listener);
    }

    public void onDestory() {
        if (timer != null)
            timer.stop();
    }

    private boolean isPhoneValid() {
        // Accepts exactly 11 characters without checking that they are digits, so 10 or 12
        // characters fail and show the phone error.
        return !TextUtils.isEmpty((String) phone.get()) && ((String) phone.get()).length() == 11;
    }

    private HHSmsCodeDataController getSmsCodeController() {
        // Created once and reused, so getCode and checkCode share the same controller.
        if (smsCodeController == null)
            smsCodeController = new HHSmsCodeDataController(context);
        return smsCodeController;
    }

    private HHTimerViewModel getTimer() {
        // Created on the first countdown and reused afterwards. locking receives the seconds left,
        // onStart disables the button, and onCancel restores its idle text and enabled state.
        if (timer == null)
            timer = new HHTimerViewModel(new HHTimerViewModel.OnTimerListener() {
                @Override
                public void locking(int current) {
                    // This callback, and onCancel at the natural end of a countdown, run on the
                    // java.util.Timer thread rather than the caller's thread.
                    smsButtonText.set(context.getString(R.string.hh_sms_last_time, current));
                }

                @Override
                public void onCancel() {
                    resetCodeButton();
                }

                @Override
                public void onStart(int total) {
                    smsButtonEnabled.set(false);
                    smsButtonText.set(context.getString(R.string.hh_sms_last_time, total));
                }
            });
        return timer;
    }

    private void sendCode() {
        if (isPhoneValid()) {
            showProgress();
            getSmsCodeController().getCode((String) phone.get(), smsType(), smsListener);
        } else {
            errorTips(context.getString(R.string.hh_phone_error));
        }
    }

    private void startCountdown() {
        getTimer().start();
        showToast(context.getString(R.string.hh_sms_code_geted));
    }

    private void resetCodeButton() {
        smsButtonEnabled.set(true);
        smsButtonText.set(context.getString(R.string.hh_sms_code_btn));
    }

    private void onSubmitClick(View v) {
        submit();
    }

    private void onSendCodeClick(View v) {
        sendCode();
    }

    private void onSendCodeResult(boolean ok, String msg) {
        dismissProgress();
        if (ok)
            startCountdown();
        else
            errorTips(msg);
    }

    private void onCheckCodeResult(boolean ok, String error) {
        if (ok)
            requestFindPassword();
        else {
            dismissProgress();
            errorTips(error);
        }
    }

    /**
     * Overridable hook; the subclass returns its own type so the same send-code flow serves
     * registration.
     */
    protected HHSmsCodeDataController.HHSmsType smsType() {
        return HHSmsCodeDataController.HHSmsType.find;
    }

    public interface OnFindSuccess {
        void onSuccess();
    }

}
