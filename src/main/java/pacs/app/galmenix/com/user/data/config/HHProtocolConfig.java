/*
 * Request config for the protocol endpoint: it parses replies into HHModel of HHUserProtocolModel
 * and returns false from needUserInfo.
 */
package pacs.app.galmenix.com.user.data.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.user.data.HHUserProtocolModel;

public class HHProtocolConfig extends HHRequestConfig {
    public HHProtocolConfig(ImmutableMap<String, ?> params) {
        super(null, params);
    }

    @Override
    public Type parserJsonType() {
        // The anonymous TypeToken keeps HHUserProtocolModel as the generic argument, so Gson
        // builds that type.
        return new TypeToken<HHModel<HHUserProtocolModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/doctor/protocol";
    }

    @Override
    public boolean needUserInfo() {
        return false;
    }
}
