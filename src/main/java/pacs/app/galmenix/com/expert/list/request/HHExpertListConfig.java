package pacs.app.galmenix.com.expert.list.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.expert.list.model.HHExpertListModel;

/**
 * Experts by tag within a department: service type on the URL, department and tag in the form.
 */
public class HHExpertListConfig extends HHRequestConfig {
    public HHExpertListConfig(ImmutableMap params, ImmutableMap body) {
        super(params, body);
    }

    @Override
    public String serverApiPath() {
        return "/expert/listByTag";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHExpertListModel>>() {
        }.getType();
    }
}
