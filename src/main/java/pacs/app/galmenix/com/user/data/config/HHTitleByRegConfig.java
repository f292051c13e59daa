/*
 * Describes the title-list request to "/doctor/getTitleByReg", parsed into an HHModel of
 * HHTitlesModel; with no constructor declared, it relies on the base class's no-argument
 * constructor.
 */
package pacs.app.galmenix.com.user.data.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.user.data.HHTitlesModel;

public class HHTitleByRegConfig extends HHRequestConfig {
    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHTitlesModel>>(){}.getType();
    }

    @Override
    public boolean needUserInfo() {
        return false;
    }

    @Override
    public String serverApiPath() {
        return "/doctor/getTitleByReg";
    }
}
