/*
 * Describes the order reply request: it posts the given body, with optional headers, to
 * /orderplan/reply_order and has responses parsed as HHModel wrapping HHReplyModel.
 */
package pacs.app.galmenix.com.conslulation.reply.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHReplyConfig extends HHRequestConfig {

    public HHReplyConfig(ImmutableMap<String, Object> headers, ImmutableMap<String, Object> body){
        super(headers, body);
    }

    /**
     * Body-only form that passes null headers to the base.
     */
    public HHReplyConfig(ImmutableMap<String, Object> body) {
        super(null, body);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/reply_order";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHReplyModel>>(){}.getType();
    }
}
