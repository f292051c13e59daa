/*
 * Describes the /doctor/saveCer call: the given map goes into the superclass's second constructor
 * slot with null first, as in HHBankInfoConfig. The reply is parsed as HHModel wrapping
 * HHWalletCertificate.
 */
package pacs.app.galmenix.com.user.wallet.data.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.user.wallet.data.model.HHWalletCertificate;

public class HHSaveCerConfig extends HHRequestConfig {
    public HHSaveCerConfig(ImmutableMap<String, ?> params) {
        super(null, params);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHWalletCertificate>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/doctor/saveCer";
    }
}
