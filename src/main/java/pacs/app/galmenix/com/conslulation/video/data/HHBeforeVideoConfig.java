/*
 * Posts the pre-video notice: the parameter map passes unchanged to HHRequestConfig, the endpoint
 * sits under the ordercreate path rather than orderplan, and the reply is parsed as
 * HHModel<HHEmptyModel> through a TypeToken.
 */
package pacs.app.galmenix.com.conslulation.video.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import app.galmenix.com.hhsdk.model.HHEmptyModel;

/**
 * Notice before the video starts
 */
public class HHBeforeVideoConfig extends HHRequestConfig {
    public HHBeforeVideoConfig(ImmutableMap<String, ?> params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/ordercreate/before_video";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>() {}.getType();
    }
}
