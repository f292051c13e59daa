/*
 * Describes the request to /usercheck/checkCode: the caller's immutable body map goes to the
 * superclass with null as its first argument, the reply parses as HHModel<HHSmsCodeModel>, and
 * needUserInfo is false.
 */
package app.galmenix.com.hhsdk.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.model.HHSmsCodeModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHSmsCheckCodeConfig extends HHRequestConfig {
    public HHSmsCheckCodeConfig(ImmutableMap<String, Object> body) {
        super(null, body);
    }

    @Override
    public String serverApiPath() {
        return "/usercheck/checkCode";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHSmsCodeModel>>() {}.getType();
    }

    @Override
    public boolean needUserInfo() {
        return false;
    }
}
