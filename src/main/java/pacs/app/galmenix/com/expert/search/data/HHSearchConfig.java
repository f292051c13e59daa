package pacs.app.galmenix.com.expert.search.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Expert search: service type and item type on the URL, keyword, sort and department in the form.
 */
public class HHSearchConfig extends HHRequestConfig {
    public HHSearchConfig(ImmutableMap params, ImmutableMap body) {
        super(params, body);
    }

    @Override
    public String serverApiPath() {
        return "/expert/search";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHSearchResult>>() {
        }.getType();
    }
}
