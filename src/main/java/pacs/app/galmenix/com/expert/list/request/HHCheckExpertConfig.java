/*
 * Describes the expert check request: it pairs the server path with the Gson type that parses the
 * reply into an HHCheckExpertModel wrapped in HHModel.
 */
package pacs.app.galmenix.com.expert.list.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;

/**
 * Checks whether the expert takes orders, and if so makes an order draft.
 */
public class HHCheckExpertConfig extends HHRequestConfig {
    public HHCheckExpertConfig(ImmutableMap params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/expert/check";
    }

    @Override
    public Type parserJsonType() {
        // The empty anonymous subclass keeps the full generic type at runtime, which a plain class
        // literal would lose to erasure.
        return new TypeToken<HHModel<HHCheckExpertModel>>() {
        }.getType();
    }
}
