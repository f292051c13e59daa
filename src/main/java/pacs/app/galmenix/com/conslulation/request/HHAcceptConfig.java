/*
 * Defines the accept-order call for the HHRequestConfig base: the parameter map passes straight to
 * the base constructor, serverApiPath selects the endpoint, and parserJsonType has the reply
 * parsed as an HHModel of HHEmptyModel.
 */
package pacs.app.galmenix.com.conslulation.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import app.galmenix.com.hhsdk.model.HHEmptyModel;

/**
 * Accepts an order (case book and the like)
 */
public class HHAcceptConfig extends HHRequestConfig {
    public HHAcceptConfig(ImmutableMap<String, ?> params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/accept_order";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>() {}.getType();
    }
}
