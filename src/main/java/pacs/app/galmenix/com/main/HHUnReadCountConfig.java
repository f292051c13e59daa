package pacs.app.galmenix.com.main;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

/**
 * 待处理的新会诊数（会诊标签上的角标）。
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
