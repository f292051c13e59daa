/*
 * Describes the /doctor/bankInfo call: the given map goes into the superclass's second constructor
 * slot with null in the first. That second slot is the one HHCashApplyConfig fills with its body.
 * The reply is parsed as HHModel wrapping HHBankInfo.
 */
package pacs.app.galmenix.com.user.wallet.data.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.user.wallet.data.model.HHBankInfo;

public class HHBankInfoConfig extends HHRequestConfig {
    public HHBankInfoConfig(ImmutableMap<String, ?> params) {
        super(null, params);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHBankInfo>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/doctor/bankInfo";
    }
}
