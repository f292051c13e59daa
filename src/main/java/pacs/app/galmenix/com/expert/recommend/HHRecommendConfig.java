/*
 * Describes the expert home request, which takes no params of its own and parses its reply into
 * the shared HHExpertListModel, banners included.
 */
package pacs.app.galmenix.com.expert.recommend;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.expert.list.model.HHExpertListModel;

/**
 * Expert home: recommended experts and ads.
 */
public class HHRecommendConfig extends HHRequestConfig {

    @Override
    public String serverApiPath() {
        return "/expert/recommend";
    }

    @Override
    public Type parserJsonType() {
        // TypeToken keeps HHModel<HHExpertListModel> intact at runtime for Gson.
        return new TypeToken<HHModel<HHExpertListModel>>() {
        }.getType();
    }
}
