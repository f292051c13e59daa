/*
 * Finishes a hospital-internal order with the caller's params; the reply carries only success or
 * failure, so it parses as HHModel<HHEmptyModel>.
 */
package pacs.app.galmenix.com.conslulation.inner.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import app.galmenix.com.hhsdk.model.HHEmptyModel;
import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Finishes a hospital-internal order.
 */
public class HHInnerFinishConfig extends HHRequestConfig {
    public HHInnerFinishConfig(ImmutableMap<String, ?> params) {
        super(params);
    }
    @Override
    public String serverApiPath() {
        return "/inner/finishOrder";
    }

    @Override
    public Type parserJsonType() {
        // The TypeToken subclass keeps the generic type for Gson.
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }
}
