/*
 * Describes the /doctor/cashApply call, passing its params and body maps through to the superclass
 * in that order, and reads the reply as HHModel wrapping HHEmptyModel.
 */
package pacs.app.galmenix.com.user.wallet.data.config;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHCashApplyConfig extends HHRequestConfig {
    public HHCashApplyConfig(ImmutableMap<String, ?> params, ImmutableMap<String, ?> body) {
        super(params, body);
    }

    @Override
    public Type parserJsonType() {
        // The anonymous TypeToken subclass keeps the generic arguments at runtime, which a plain
        // HHModel.class would lose.
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/doctor/cashApply";
    }
}
