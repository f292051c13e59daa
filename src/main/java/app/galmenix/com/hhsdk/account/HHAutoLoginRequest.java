/*
 * Configures the auto-login POST: the URL carries the common parameters but no uuid or session,
 * and HHGsonRequest hands the listener the HHLoginModel taken from data.
 */
package app.galmenix.com.hhsdk.account;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHAutoLoginRequest extends HHRequestConfig {
    public HHAutoLoginRequest(ImmutableMap<String, Object> params) {
        // With null URL params and params in the body slot, every entry is posted as a form field.
        super(null, params);
    }

    @Override
    public String serverApiPath() {
        return "/login/autoLogin";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHLoginModel>>() {
        }.getType();
    }

    @Override
    public boolean needUserInfo() {
        return false;
    }
}
