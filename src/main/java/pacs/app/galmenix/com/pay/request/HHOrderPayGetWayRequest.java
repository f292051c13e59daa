package pacs.app.galmenix.com.pay.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.pay.model.HHOrderPayWaysModel;

public class HHOrderPayGetWayRequest extends HHRequestConfig {
    public HHOrderPayGetWayRequest(ImmutableMap<String, ?> params) {
        super(null, params);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHOrderPayWaysModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/pay/ways";
    }
}
