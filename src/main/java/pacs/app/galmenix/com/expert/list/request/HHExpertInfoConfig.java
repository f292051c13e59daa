/*
 * Describes the expert detail request: the caller's params go to HHRequestConfig, and the reply is
 * parsed as an HHModel holding one HHDoctorInfo.
 */
package pacs.app.galmenix.com.expert.list.request;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Expert detail (expert_id).
 */
public class HHExpertInfoConfig extends HHRequestConfig {
    public HHExpertInfoConfig(ImmutableMap params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/expert/info";
    }

    @Override
    public Type parserJsonType() {
        // TypeToken captures HHModel<HHDoctorInfo> whole so Gson can fill the nested doctor
        // object.
        return new TypeToken<HHModel<HHDoctorInfo>>() {
        }.getType();
    }
}
