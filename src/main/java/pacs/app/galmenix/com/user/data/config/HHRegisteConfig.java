/*
 * Describes the mobile-number registration request sent to "/doctor/registByMobile.do" with
 * caller-supplied parameters; the reply is parsed as an HHModel wrapping HHEmptyModel.
 */
package pacs.app.galmenix.com.user.data.config;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHRegisteConfig extends HHRequestConfig {
    public HHRegisteConfig(ImmutableMap<String, Object> params) {
        super(null, params);
    }

    @Override
    public Type parserJsonType() {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which a plain
        // class literal would lose to erasure.
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }

    @Override
    public boolean needUserInfo() {
        return false;
    }

    @Override
    public String serverApiPath() {
        return "/doctor/registByMobile.do";
    }
}
