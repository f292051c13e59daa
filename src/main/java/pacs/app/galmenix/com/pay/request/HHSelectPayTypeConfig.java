package pacs.app.galmenix.com.pay.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.pay.model.HHPaySelectTypeModel;

public class HHSelectPayTypeConfig extends HHRequestConfig {
    public HHSelectPayTypeConfig(ImmutableMap<String, ?> params) {
        super(null, params);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHPaySelectTypeModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/pay/selectType";
    }
}
