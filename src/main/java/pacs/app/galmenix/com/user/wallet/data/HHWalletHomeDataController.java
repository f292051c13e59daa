/*
 * Fetches the wallet home data and, separately, the bank details used for cash withdrawal.
 * getWalletInfo sends a request on every call, while getCashBankInfo keeps its result in
 * mCashBankInfo and reuses it.
 */
package pacs.app.galmenix.com.user.wallet.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.net.HHGsonRequest;

import pacs.app.galmenix.com.user.wallet.data.config.HHCashBankInfoConfig;
import pacs.app.galmenix.com.user.wallet.data.config.HHWalletHomeConfig;
import pacs.app.galmenix.com.user.wallet.data.model.HHBankInfo;
import pacs.app.galmenix.com.user.wallet.data.model.HHWalletHomeInfo;

public class HHWalletHomeDataController extends HHDataController<HHWalletHomeInfo> {
    public HHBankInfo mCashBankInfo;

    public HHWalletHomeDataController(Context context) {
        super(context);
    }

    /**
     * 获取钱包数据
     */
    public void getWalletInfo(HHDataControllerListener response) {
        HHWalletHomeConfig config = new HHWalletHomeConfig();
        request(config, response);
    }

    public void getCashBankInfo(final HHDataControllerListener response) {
        // Once loaded, the value is reused for the life of this controller, because nothing here
        // clears it.
        if (mCashBankInfo != null) {
            response.onResult(true, null);
            return;
        }
        HHCashBankInfoConfig config = new HHCashBankInfoConfig();
        addRequest(new HHGsonRequest<HHBankInfo>(config, t -> onCashBankInfoLoaded(response, t), createErrorListener(response)));
    }

    private void onCashBankInfoLoaded(HHDataControllerListener response, HHBankInfo result) {
        // Stored before the listener runs, so the listener can read mCashBankInfo.
        mCashBankInfo = result;
        response.onResult(true, null);
    }
}
