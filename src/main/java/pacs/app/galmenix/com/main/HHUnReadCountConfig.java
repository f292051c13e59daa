package pacs.app.galmenix.com.main;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

/**
 * Count of new consultations to handle (the badge on the consultation tab).
 */
public class HHUnReadCountConfig extends HHRequestConfig {
    public static class Count {
        public int count;
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/unread_count";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<Count>>() {}.getType();
    }
}
