/*
 * Fetches the evaluation tag table; the reply parses into an HHEvaTaglistModel, whose getForStar
 * splits the tags by star rating.
 */
package pacs.app.galmenix.com.conslulation.evaluation;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Evaluation tags
 */
public class HHEvaTagConfig extends HHRequestConfig {
    public HHEvaTagConfig(ImmutableMap<String, ?> params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/evaluate_tags";
    }

    @Override
    public Type parserJsonType() {
        // The TypeToken subclass keeps the generic type for Gson.
        return new TypeToken<HHModel<HHEvaTaglistModel>>() {}.getType();
    }
}
