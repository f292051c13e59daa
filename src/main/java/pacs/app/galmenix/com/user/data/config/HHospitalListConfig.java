/*
 * Describes the hospital lookup request sent to "/system/getHospitalByCity" with caller-supplied
 * parameters.
 */
package pacs.app.galmenix.com.user.data.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.model.HHospital;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HHospitalListConfig extends HHRequestConfig {
    public HHospitalListConfig(ImmutableMap<String, Object> params) {
        super(null, params);
    }

    @Override
    public Type parserJsonType() {
        // The reply body is a list, so the type is an HHModel wrapping an ArrayList of HHospital
        // rather than a single object; the anonymous subclass keeps those nested type arguments at
        // runtime.
        return new TypeToken<HHModel<ArrayList<HHospital>>>() {
        }.getType();
    }

    @Override
    public boolean needUserInfo() {
        return false;
    }

    @Override
    public String serverApiPath() {
        return "/system/getHospitalByCity";
    }
}
