/*
 * Requests an MDT discussion record with the caller's params; the reply parses into an
 * HHMdtTalkModel holding the messages.
 */
package pacs.app.galmenix.com.conslulation.mdt.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * MDT discussion record
 */
public class HHMdtTalkConfig extends HHRequestConfig {
    public HHMdtTalkConfig(ImmutableMap<String, ?> params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/mdt_talk";
    }

    @Override
    public Type parserJsonType() {
        // The TypeToken subclass keeps the generic type for Gson.
        return new TypeToken<HHModel<HHMdtTalkModel>>() {}.getType();
    }
}
