/*
 * Fetches the news text with a POST to /system/getNews on the main host. The request has no params
 * of its own, carries uuid and session on the URL, and delivers the HHNewsModel from data.
 */
package app.galmenix.com.hhsdk.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.model.HHNewsModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHNewsConfig extends HHRequestConfig {
    @Override
    public String serverApiPath() {
        return "/system/getNews";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHNewsModel>>() {
        }.getType();
    }
}
