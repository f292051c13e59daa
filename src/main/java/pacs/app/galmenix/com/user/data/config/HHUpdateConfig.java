/*
 * Request config for the update-info endpoint: it passes params to the base class with a null
 * first argument and expects an HHModel of HHEmptyModel reply.
 */
package pacs.app.galmenix.com.user.data.config;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHUpdateConfig extends HHRequestConfig {
    public HHUpdateConfig(ImmutableMap<String, ?> params) {
        super(null, params);
    }

    @Override
    public Type parserJsonType() {
        // Capturing through an anonymous TypeToken keeps the generic argument for Gson.
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/doctor/updateInfo";
    }
}
