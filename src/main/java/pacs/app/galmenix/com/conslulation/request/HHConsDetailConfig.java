/*
 * Requests one order's detail: parameters pass unchanged to HHRequestConfig, and the reply parses
 * into HHModel<HHConsulationDetailModel>, whose payload carries the order and its feedbackStar
 * string. The TypeToken subclass preserves that generic type for parsing.
 */
package pacs.app.galmenix.com.conslulation.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;

/**
 * Order detail
 */
public class HHConsDetailConfig extends HHRequestConfig {
    public HHConsDetailConfig(ImmutableMap<String, ?> params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/order_detail";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHConsulationDetailModel>>() {}.getType();
    }
}
