/*
 * Fetches an order with the form components its service asks for; the caller's params go to the
 * base config and the reply parses into an HHConsulationModel.
 */
package pacs.app.galmenix.com.conslulation.create.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The order with the form components its service asks for.
 */
public class HHComponentsConfig extends HHRequestConfig {
    public HHComponentsConfig(ImmutableMap<String, ?> params) {
        super(params);
    }
    @Override
    public String serverApiPath() {
        return "/ordercreate/getComponents";
    }

    @Override
    public Type parserJsonType() {
        // Only the anonymous TypeToken subclass keeps the nested generic type for Gson.
        return new TypeToken<HHModel<HHConsulationModel>>() {
        }.getType();
    }
}
