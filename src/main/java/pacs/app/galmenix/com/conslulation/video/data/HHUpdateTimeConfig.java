/*
 * Changes an order's provide time: the given parameters go straight to HHRequestConfig,
 * serverApiPath picks the update_provide_time endpoint under ordercreate, and parserJsonType types
 * the reply as HHModel<HHEmptyModel>.
 */
package pacs.app.galmenix.com.conslulation.video.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import app.galmenix.com.hhsdk.model.HHEmptyModel;

/**
 * Changes the video time
 */
public class HHUpdateTimeConfig extends HHRequestConfig {
    public HHUpdateTimeConfig(ImmutableMap<String, ?> params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/ordercreate/update_provide_time";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>() {}.getType();
    }
}
