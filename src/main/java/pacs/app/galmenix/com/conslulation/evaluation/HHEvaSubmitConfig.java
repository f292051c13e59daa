/*
 * Sends an order evaluation with the caller's params; the reply carries no data, so it parses as
 * HHModel of an empty model.
 */
package pacs.app.galmenix.com.conslulation.evaluation;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import app.galmenix.com.hhsdk.model.HHEmptyModel;

/**
 * Submits an evaluation
 */
public class HHEvaSubmitConfig extends HHRequestConfig {
    public HHEvaSubmitConfig(ImmutableMap<String, ?> params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/evaluate_order";
    }

    @Override
    public Type parserJsonType() {
        // The TypeToken subclass keeps HHModel<HHEmptyModel> past erasure for Gson.
        return new TypeToken<HHModel<HHEmptyModel>>() {}.getType();
    }
}
