/*
 * Edits one certificate field whose kind comes from the "type" extra, prefilled from "value", and
 * returns the new value through setResult. Card IDs are length-checked and saved through
 * HHWalletCerDataController before returning. Names return directly with no request. Every other
 * type is treated as a bank card: the bank name is resolved first, then the card number is saved
 * with it. The returned intent carries "type" and "value", plus "name" for bank cards.
 */
package pacs.app.galmenix.com.user.wallet;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhcerInputBinding;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.user.wallet.data.HHWalletCerDataController;
import pacs.app.galmenix.com.user.wallet.entity.HHCerInputType;

public class HHCerInputAct extends HHActivity {

    private ActivityHhcerInputBinding binding;
    HHCerInputType inputType;
    private HHWalletCerDataController dataController;

    @Override
    protected void initView() {
        setupToolbar(binding.toolbarLayout.toolbar);
    }

    @Override
    protected ViewBinding createViewBinding() {
        if (binding == null) {
            binding = ActivityHhcerInputBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initData2() {
        super.initData2();
        inputType = HHCerInputType.convertType(getIntent().getStringExtra("type"));
        setTitle(inputType.getTitle());
        binding.input.setHint(inputType.getHint());
        String value = getIntent().getStringExtra("value");
        // Bank card numbers take digits only and are shown in groups of four separated by spaces,
        // following the pattern array.
        if (inputType == HHCerInputType.Bank) {
            binding.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.input.setSeparator(" ");
            binding.input.setPattern(new int[]{4, 4, 4, 4, 4});
        }
        binding.input.setTextEx(value);
        // Moves the cursor after the prefilled text so typing appends to it.
        if (!TextUtils.isEmpty(value)) {
            CharSequence et = binding.input.getText();
            if (et != null) {
                binding.input.setSelection(et.length());
            }
        }
        dataController = new HHWalletCerDataController(this);
    }

    public void onSaveBtnClick(View view) {
        submit();
    }

    /**
     * On success, the progress indicator from queryBankName stays up while submitBankInfo
     * continues the chain; it is dismissed here only on failure.
     */
    private void onBankNameResult(boolean success, String msg) {
        if (!success) {
            dismissProgress();
            showToast(msg);
            return;
        }
        submitBankInfo();
    }

    private void onCardIdResult(String id, boolean success, String msg) {
        dismissProgress();
        if (success) {
            Intent intent = new Intent();
            intent.putExtra("type", inputType.getStringType());
            intent.putExtra("value", id);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showToast(msg);
        }
    }

    private void onBankInfoResult(String id, String name, boolean success, String msg) {
        dismissProgress();
        if (success) {
            Intent intent = new Intent();
            intent.putExtra("type", inputType.getStringType());
            intent.putExtra("value", id);
            intent.putExtra("name", name);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showToast(msg);
        }
    }

    private void queryBankName() {
        showProgressWithLabel(null);
        String value = binding.input.getTextTrimmed();
        dataController.getBankName(value, (success, msg) -> onBankNameResult(success, msg));
    }

    private void submitCardId() {
        String value = binding.input.getTextTrimmed();
        int length = value.length();
        // Only lengths 15 or 18 after trimming pass; a 17-character entry, for example, shows the
        // error and sends nothing.
        if (value.isEmpty() || !(length == 15 || length == 18)) {
            showToast(getString(R.string.hh_auth_error_add_id_card_number));
            return;
        }

        showProgressWithLabel(null);
        dataController.updateCardId(value, (success, msg) -> onCardIdResult(value, success, msg));
    }

    private void submitName() {
        String value = binding.input.getTextTrimmed();
        Intent intent = new Intent();
        intent.putExtra("type", inputType.getStringType());
        intent.putExtra("value", value);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void submitBankInfo() {
        String value = binding.input.getTextTrimmed();
        // Uses the bank name and bank id that the controller holds after the getBankName call.
        String bankName = dataController.getBankNameFromInfo();
        dataController.updateBankInfo(dataController.getBankId(), bankName, value,
                (success, msg) ->
                onBankInfoResult(value, bankName, success, msg));
    }

    protected void submit() {
        // Empty input is ignored silently, with no toast.
        if (TextUtils.isEmpty(binding.input.getText())) return;

        switch (inputType) {
            case CardId:
                submitCardId();
                break;
            case Name:
                submitName();
                break;
            // Any type other than CardId and Name, Bank included, goes through the bank-name
            // lookup.
            default:
                queryBankName();
                break;
        }
    }
}
