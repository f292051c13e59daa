/*
 * Describes the recent-experts request; the reply data is a bare list of HHDoctorInfo, the same
 * type HHExpertHistoryAdapter takes.
 */
package pacs.app.galmenix.com.expert.select.request;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Experts looked up recently (provideType).
 */
public class HHExpertHistoryConfig extends HHRequestConfig {
    public HHExpertHistoryConfig(ImmutableMap params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/expert/history";
    }

    @Override
    public Type parserJsonType() {
        // A nested generic such as HHModel<ArrayList<HHDoctorInfo>> can only reach Gson through a
        // TypeToken subclass like this one.
        return new TypeToken<HHModel<ArrayList<HHDoctorInfo>>>() {
        }.getType();
    }
}
