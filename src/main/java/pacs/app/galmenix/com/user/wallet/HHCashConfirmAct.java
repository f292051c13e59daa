/*
 * Confirms a cash withdrawal. It shows the amount from the "money" extra, lets the user pick a
 * bank card from a bottom sheet, and submits the withdrawal through HHCashDataController. The bank
 * list is fetched once and then reused from dataController.bankItems. The chosen card is held by
 * the controller, and confirm is refused until one is set. A successful confirm opens
 * HHCashSuccessAct for a result, and this page closes only when that page reports RESULT_OK.
 */
package pacs.app.galmenix.com.user.wallet;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhcashConfirmBinding;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.user.wallet.data.HHCashDataController;
import pacs.app.galmenix.com.user.wallet.data.model.HHBankItem;
import pacs.app.galmenix.com.utils.HHCommonUtils;

public class HHCashConfirmAct extends HHActivity {

    private ActivityHhcashConfirmBinding binding;
    private HHCashDataController dataController;
    /**
     * Callback for the confirm request, kept as a field and handed to dataController.confirm; it
     * routes the outcome to onConfirmResult.
     */
    private final HHDataControllerListener listener =
            (suc, msg) -> onConfirmResult(suc, msg);

    @Override
    protected void initView() {
        setupToolbar(binding.toolbarLayout.toolbar);
        // A missing extra yields 0f, so the page still renders, showing a zero amount.
        float money = getIntent().getFloatExtra("money", 0f);
        binding.money.setText(getString(R.string.hh_wallet_cash_money, money));
        // Starts with the prompt text, which onBankItemSelected replaces with the chosen card's
        // info.
        showBankInfo(getString(R.string.hh_tip_cash_bank_info));
        binding.confirm.setOnClickListener(v -> onConfirmClick(v));
        binding.bankInfo.setOnClickListener(v -> onBankSelectClick(v));
    }

    @Override
    protected ViewBinding createViewBinding() {
        if (binding == null) {
            binding = ActivityHhcashConfirmBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initData2() {
        super.initData2();
        dataController = new HHCashDataController(this);
    }

    private void showBankInfo(String info) {
        binding.bankInfo.setText(info);
    }

    private void onConfirmClick(View v) {
        confirmCash();
    }

    private void onBankSelectClick(View v) {
        chooseBank();
    }

    private void onConfirmResult(boolean success, String msg) {
        dismissProgress();
        if (success) {
            openSuccessPage();
        } else {
            showToast(msg);
        }
    }

    private void onBankListResult(boolean success, String msg) {
        dismissProgress();
        if (success) {
            showBankSheet();
        } else {
            showToast(msg);
        }
    }

    private void onBankItemSelected(QMUIBottomSheet sheet, View v, int p, String item) {
        sheet.dismiss();
        // p is the sheet row index; it matches the index in bankItems because showBankSheet adds
        // one row per item in list order.
        HHBankItem bankItem = dataController.select(p);
        showBankInfo(bankItem.getBankInfo());
    }

    private void showBankSheet() {
        ArrayList<HHBankItem> items = dataController.bankItems;
        QMUIBottomSheet.BottomListSheetBuilder builder =
                new QMUIBottomSheet.BottomListSheetBuilder(this);
        builder.setGravityCenter(true).setTitle("选择提现银行卡")
                .setAddCancelBtn(true).setAllowDrag(true)
                .setNeedRightMark(false)
                .setOnSheetItemClickListener((sheet, v, p, item) ->
                        onBankItemSelected(sheet, v, p, item));
        for (HHBankItem item : items) {
            builder.addItem(item.getBankInfo());
        }
        builder.build().show();
    }

    private void openSuccessPage() {
        Intent i = new Intent(this, HHCashSuccessAct.class);
        // onActivityResult below ignores the request code and finishes on any RESULT_OK, which
        // HHCashSuccessAct sets only from its done button. Leaving that page with back returns
        // RESULT_CANCELED, so this page stays open.
        startActivityForResult(i, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    protected void chooseBank() {
        if (HHCommonUtils.isFastClick()) return;

        // A non-empty cached list is shown at once; only an empty list triggers a fetch, and
        // onBankListResult then opens the sheet.
        if (!(dataController.bankItems.isEmpty())) {
            showBankSheet();
            return;
        }

        showProgress();
        dataController.getBankList((suc, msg) -> onBankListResult(suc, msg));
    }


    protected void confirmCash() {
        if (HHCommonUtils.isFastClick()) return;

        // With no selected card, nothing is sent and the user sees the missing-card tip.
        if (dataController.selectBank == null) {
            showToast(getString(R.string.hh_error_tip_cash_bank_info));
            return;
        }

        showProgressWithLabel(null);
        dataController.confirm(listener);
    }
}
