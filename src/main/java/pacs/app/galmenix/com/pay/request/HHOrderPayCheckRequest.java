package pacs.app.galmenix.com.pay.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.pay.model.HHOrderPayCheckModel;

public class HHOrderPayCheckRequest extends HHRequestConfig {
    public HHOrderPayCheckRequest(ImmutableMap<String, ?> data, ImmutableMap<String, ?> params) {
        super(params, data);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHOrderPayCheckModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/order/payCheck";
    }
}
