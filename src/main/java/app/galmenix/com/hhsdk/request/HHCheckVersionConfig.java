/*
 * Describes the version-update request to the request framework: the server path,
 * HHModel<HHVersionModel> as the Gson type for parsing the reply, and true for needUserInfo.
 */
package app.galmenix.com.hhsdk.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.model.HHVersionModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHCheckVersionConfig extends HHRequestConfig {
    @Override
    public String serverApiPath() {
        return "/login/versionUpdate";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHVersionModel>>() {}.getType();
    }

    @Override
    public boolean needUserInfo() {
        return true;
    }

}
