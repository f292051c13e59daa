/*
 * Cancels an order: the caller's params go to the base config, the path picks the endpoint, and
 * the reply parses as HHModel with an empty payload.
 */
package pacs.app.galmenix.com.conslulation.create.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import app.galmenix.com.hhsdk.model.HHEmptyModel;
import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Cancels a submitted order.
 */
public class HHCancelOrderConfig extends HHRequestConfig {
    public HHCancelOrderConfig(ImmutableMap<String, ?> params) {
        super(params);
    }
    @Override
    public String serverApiPath() {
        return "/ordercreate/cancelOrder";
    }

    @Override
    public Type parserJsonType() {
        // The anonymous TypeToken subclass keeps the full generic type, which Gson needs after
        // erasure.
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }
}
