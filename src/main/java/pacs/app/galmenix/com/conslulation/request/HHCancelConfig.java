/*
 * Configures the cancel-order request: the given parameters go to the HHRequestConfig constructor
 * as they are, serverApiPath names the endpoint, and the reply is read as an HHModel wrapping
 * HHEmptyModel.
 */
package pacs.app.galmenix.com.conslulation.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import app.galmenix.com.hhsdk.model.HHEmptyModel;

/**
 * Cancels an order
 */
public class HHCancelConfig extends HHRequestConfig {
    public HHCancelConfig(ImmutableMap<String, ?> params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/cancel_order";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>() {}.getType();
    }
}
