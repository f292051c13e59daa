/*
 * Configures the POST that fetches doctor info: the URL carries the common parameters only,
 * without uuid or session, and the listener gets the HHDoctorInfo from data.
 */
package app.galmenix.com.hhsdk.account;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHUserInfoRequestConfig extends HHRequestConfig {
    /**
     * params go into the body slot, so they are posted as form fields, not put on the URL.
     */
    public HHUserInfoRequestConfig(ImmutableMap<String, Object> params) {
        super(null, params);
    }

    @Override
    public String serverApiPath() {
        return "/doctor/info";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHDoctorInfo>>() {
        }.getType();
    }

    @Override
    public boolean needUserInfo() {
        return false;
    }
}
