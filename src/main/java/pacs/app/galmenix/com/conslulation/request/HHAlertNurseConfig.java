/*
 * Describes the remind-nurse call to the HHRequestConfig base, which receives the parameter map
 * unchanged; the endpoint comes from serverApiPath, and the anonymous TypeToken keeps the full
 * generic reply type HHModel<HHEmptyModel> that erasure would otherwise lose.
 */
package pacs.app.galmenix.com.conslulation.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import app.galmenix.com.hhsdk.model.HHEmptyModel;

/**
 * Reminds the nurse to copy the films
 */
public class HHAlertNurseConfig extends HHRequestConfig {
    public HHAlertNurseConfig(ImmutableMap<String, ?> params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/remind_nurse";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>() {}.getType();
    }
}
