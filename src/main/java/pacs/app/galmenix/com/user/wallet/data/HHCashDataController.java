/*
 * Loads the bound bank accounts, lets the caller pick one by position, and then submits a cash
 * application for it. getBankList fills bankItems, select picks from that list into selectBank,
 * and confirm reads selectBank, so the calls are meant to run in that order. Both fields are
 * public, so callers share this state directly.
 */
package pacs.app.galmenix.com.user.wallet.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.net.HHNetErrorHelper;
import app.galmenix.com.hhsdk.net.HHNetFetch;

import com.android.volley.VolleyError;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.user.wallet.data.config.HHBankListConfig;
import pacs.app.galmenix.com.user.wallet.data.config.HHCashApplyConfig;
import pacs.app.galmenix.com.user.wallet.data.model.HHBankItem;

public class HHCashDataController extends HHDataController<HHEmptyModel> {
    public HHBankItem selectBank;    //选中的银行卡
    public ArrayList<HHBankItem> bankItems = new ArrayList<>();     //已经绑定成功的银行卡

    public HHCashDataController(Context context) {
        super(context);
    }

    public void getBankList(final HHDataControllerListener listener) {
        // Any non-empty list counts as already loaded, so success is reported with no network
        // call. An empty server reply leaves the list empty, so the next call fetches again.
        if (bankItems.size() > 0) {
            listener.onResult(true, null);
            return;
        }

        HHNetFetch.request(
                mContext,
                new HHBankListConfig(),
                (List<HHBankItem> response) -> appendBankItems(listener, response),
                (VolleyError volleyError) -> {
                    if (listener != null) {
                        listener.onResult(false, HHNetErrorHelper.getMessage(volleyError));
                    }
                });
    }

    private void appendBankItems(HHDataControllerListener listener, List<HHBankItem> list) {
        if (list != null) {
            // Appends rather than replaces, relying on the non-empty check in getBankList so that
            // fetches go into an empty list.
            bankItems.addAll(list);
        }
        if (listener != null) {
            listener.onResult(true, null);
        }
    }


    public HHBankItem select(int position) {
        // Cleared first so that an out-of-range position leaves no stale selection. For example,
        // position 3 with three items returns null and selectBank becomes null.
        selectBank = null;
        if (position >= bankItems.size()) {
            return null;
        }
        selectBank = bankItems.get(position);
        return selectBank;
    }

    //确认信息
    public void confirm(HHDataControllerListener listener) {
        ImmutableMap<String, Object> params = null;
        // With no selection, or a selected id of zero or less, params stays null and the
        // application is sent without a bacctId.
        if (selectBank != null && selectBank.getId() > 0) {
            params = ImmutableMap.of("bacctId", selectBank.getId());
        }

        HHCashApplyConfig config = new HHCashApplyConfig(params, null);
        request(config, listener);
    }
}
