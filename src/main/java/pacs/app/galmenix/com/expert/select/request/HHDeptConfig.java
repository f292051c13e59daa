/*
 * Describes the unfiltered department request: same path and reply type as HHAllDeptConfig, but it
 * has no constructor taking params, so it is built without any.
 */
package pacs.app.galmenix.com.expert.select.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.expert.select.model.HHAllDepartModel;

/**
 * All standard departments.
 */
public class HHDeptConfig extends HHRequestConfig {

    @Override
    public String serverApiPath() {
        return "/expert/departs";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHAllDepartModel>>() {
        }.getType();
    }
}
