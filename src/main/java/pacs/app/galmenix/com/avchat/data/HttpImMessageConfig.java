/*
 * Request configuration for sending an IM message. The message body is serialized to JSON and sent
 * as the UTF-8 post body to the message endpoint, and the reply is parsed as an empty model.
 */
package pacs.app.galmenix.com.avchat.data;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import pacs.app.galmenix.com.avchat.trtc.tim.Body;

public class HttpImMessageConfig extends HHRequestConfig {
    public HttpImMessageConfig(ImmutableMap<String, ?> params, Body body) {
        super(params);
        try {
            String json = new Gson().toJson(body);
            postBody = json.getBytes(StandardCharsets.UTF_8);
            Logger.e("send json:" + json);
        } catch (Exception e){
            Logger.e("HttpImMessageConfig error:" + e.getMessage());
        }
    }

    @Override
    public String serverApiPath() {
        return "/api/im/sendTRTCMsg";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>(){}.getType();
    }
}
