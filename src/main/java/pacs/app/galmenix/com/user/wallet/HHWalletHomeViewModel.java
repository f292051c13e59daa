/*
 * Holds wallet screen state for data binding: the balances as strings, whether a score URL exists,
 * the agree checkbox and the cash protocol, all refreshed by updateWallet. checkCerAndCanWithdraw
 * gates withdrawal through an ordered chain of checks, and each failure shows a toast or dialog.
 * The confirm buttons on the card-id, card-picture and failed-certification dialogs, and the
 * certification click listener, open the certification screen with request code 100. Cash
 * confirmation uses 101, so the hosting activity's onActivityResult sees both. getHistoryUrl
 * builds the address of the history page.
 */
package pacs.app.galmenix.com.user.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.config.HHConfig;

import java.util.Calendar;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.user.wallet.data.model.CashProtocol;
import pacs.app.galmenix.com.user.wallet.data.model.HHBankInfo;
import pacs.app.galmenix.com.user.wallet.data.model.HHWalletHomeInfo;

public class HHWalletHomeViewModel extends BaseObservable {

    /**
     * The year is read once, when the class is initialized, and stays fixed for the life of the
     * process.
     */
    private static final String historyUrl = "https://wx.service.example/wechat_order/dist/index.html#/ihistory/" +
            Calendar.getInstance().get(Calendar.YEAR) + "/";

    private static final String testHistoryUrl = "https://test.service.example/wechat_order/dist/index.html#/ihistory/" +
            Calendar.getInstance().get(Calendar.YEAR) + "/";

    public ObservableField allMoney = new ObservableField();
    public ObservableField settlingBalance = new ObservableField();
    public ObservableBoolean hasScore;

    private HHWalletHomeInfo walletInfo = null;
    private Activity activity;
    public CashProtocol cashProtocol;
    public View.OnClickListener agreeClickListener;
    public View.OnClickListener cerClickListener
            = view -> onCerClick(view);
    public View.OnClickListener protocolClickListener
            = view -> onProtocolClick(view);

    public ObservableBoolean agreed;
    public ObservableField cardStatus;

    /**
     * The observables are created before updateWallet runs, because it writes into them. agreed
     * starts false, so the agree flow first demands the privacy checkbox.
     */
    HHWalletHomeViewModel(Activity activity, HHWalletHomeInfo info) {
        hasScore = new ObservableBoolean();
        agreed = new ObservableBoolean();
        cardStatus = new ObservableField();
        this.activity = activity;
        agreed.set(false);
        updateWallet(info);
    }

    private void showNullCardIdDialog() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.hh_alert_tips)
                .setMessage(activity.getString(R.string.hh_null_card_id))
                .setPositiveButton(R.string.hh_wallet_alert_cer,
                        (dialogInterface, i)
                                -> onNullCardIdConfirmed(dialogInterface, i))
                .setNegativeButton(R.string.hh_cancel, null)
                .show();

    }

    private void showNoIdCardPicDialog() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.hh_alert_tips)
                .setMessage(activity.getString(R.string.hh_auth_error_no_id_card_pic))
                .setPositiveButton(R.string.hh_auth_to_complete_info,
                        (dialogInterface, i)
                                -> onNoIdPicConfirmed(dialogInterface, i))
                .setNegativeButton(R.string.hh_cancel, null)
                .show();
    }

    /**
     * Shows the server-supplied tips text from the wallet data, with a button that leads to
     * certification.
     */
    private void showCerFailedDialog() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.hh_alert_tips)
                .setMessage(walletInfo.tips)
                .setPositiveButton(R.string.hh_wallet_alert_cer,
                        (dialogInterface, i)
                                -> onCerFailedConfirmed(dialogInterface, i))
                .setNegativeButton(R.string.hh_cancel, null)
                .show();
    }

    private void showTipDialog() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.hh_alert_tips)
                .setMessage(walletInfo.tips)
                .setNegativeButton(R.string.hh_i_known, null)
                .show();
    }

    /**
     * Returns false when there is no login info, so checkCerAndCanWithdraw then shows the plain
     * tip dialog rather than the failed dialog.
     */
    private boolean isCerFailed() {
        if(hasLoginInfo()) {
            return walletInfo.loginInfo.cerFail();
        }
        return false;
    }

    /**
     * Picks the test or production base according to HHConfig.isTest(), then appends the current
     * doctor id and "?random=" followed by the current milliseconds, so each request carries a
     * different query string.
     */
    static String getHistoryUrl(Context context) {
        return (HHConfig.isTest()? testHistoryUrl : historyUrl)
                + HHAccount.getInstance(context).getmDoctorInfo().doctorid
                + "?random=" + System.currentTimeMillis();
    }

    private boolean hasLoginInfo() {
        return hasWallet()
                && walletInfo.loginInfo != null;
    }

    private boolean hasWallet() {
        return walletInfo != null;
    }

    private boolean isCerPassed() {
        if(hasLoginInfo()) {
            return walletInfo.loginInfo.passCer();
        }
        return false;
    }

    private void onNullCardIdConfirmed(DialogInterface dialog, int which) {
        startCerActivity();
    }

    private void onNoIdPicConfirmed(DialogInterface dialog, int which) {
        startCerActivity();
    }

    private void onCerFailedConfirmed(DialogInterface dialog, int which) {
        startCerActivity();
    }

    private void onCerClick(View view) {
        startCerActivity();
    }

    private void onProtocolClick(View view) {
        HHBrowser.webContent(activity, cashProtocol.getTitle(), cashProtocol.getContent());
    }

    /**
     * Passes the current login info and onlyCard=false. walletInfo and its loginInfo are read
     * without a check here.
     */
    private void startCerActivity() {
        Intent intent = new Intent(activity, HHWalletCerAct.class);
        intent.putExtra("cer", walletInfo.loginInfo);
        intent.putExtra("onlyCard", false);
        activity.startActivityForResult(intent,100);
    }

    /**
     * Expects info and info.account to be non-null. A null or empty scoreURL makes hasScore false.
     * cashProtocol is replaced on every refresh, so the protocol click opens the latest title and
     * content.
     */
    public void updateWallet(HHWalletHomeInfo info) {
        walletInfo = info;
        allMoney.set(String.valueOf(info.account.allMoneyWithPrepbalance));
        settlingBalance.set(String.valueOf( info.account.settlingbalance));
        hasScore.set(!TextUtils.isEmpty(info.scoreURL));
        cashProtocol = info.protocolInfo;
    }

    void startCashConfirmActivity(HHBankInfo info) {
        Intent intent = new Intent(activity, HHCashConfirmAct.class);
        // The amount passed on is settlingbalance, not the allMoney total shown on screen.
        intent.putExtra("money", walletInfo.account.settlingbalance);
        intent.putExtra("bank", info);
        activity.startActivityForResult(intent, 101);
    }

    /**
     * Checks run in order, and the first failure wins. No wallet shows a toast. Missing login
     * info, or a card id whose length is not exactly 15 or 18, shows the card-id dialog; for
     * example, a 16-character id fails here. Certification not passed shows the failed dialog or
     * the tip dialog. If either card picture URL is empty, the picture dialog appears. Only when
     * all checks pass does it return true.
     */
    boolean checkCerAndCanWithdraw() {
        if(!hasWallet()) {
            Toast.makeText(activity,activity.getString(R.string.hh_wallet_get_info_failed), Toast.LENGTH_SHORT).show();
            return false;
        } else if(!hasLoginInfo() || walletInfo.loginInfo.cardId == null ||
                walletInfo.loginInfo.cardId.isEmpty() ||
                !(walletInfo.loginInfo.cardId.length() == 15  || walletInfo.loginInfo.cardId.length() == 18)) {
            showNullCardIdDialog();
            return false;
        } else if(!isCerPassed()) {
            if(isCerFailed()) {
                showCerFailedDialog();
            } else {
                showTipDialog();
            }
            return false;
        } else if(TextUtils.isEmpty(walletInfo.loginInfo.cardurl) || TextUtils.isEmpty(walletInfo.loginInfo.cardurl1)) {
            showNoIdCardPicDialog();
            return false;
        }  else {
            return true;
        }
    }
}
