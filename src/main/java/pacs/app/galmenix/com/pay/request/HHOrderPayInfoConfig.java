package pacs.app.galmenix.com.pay.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.pay.model.HHOrderPayInfoModel;

public class HHOrderPayInfoConfig extends HHRequestConfig {
    public HHOrderPayInfoConfig(ImmutableMap<String, ?> params) {
        super(params);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHOrderPayInfoModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/order/payInfo";
    }
}
