/*
 * Describes the request for the expert groups of one standard department; the reply parses into
 * HHExpertListModel, the same shape the tag list and the expert home parse into.
 */
package pacs.app.galmenix.com.expert.list.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.expert.list.model.HHExpertListModel;

/**
 * Experts by standard department (standardDeptid, 0 for all) and service type.
 */
public class HHExpertListByIdConfig extends HHRequestConfig {
    public HHExpertListByIdConfig(ImmutableMap params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/expert/listByDept";
    }

    @Override
    public Type parserJsonType() {
        // Built as an anonymous TypeToken so the generic argument survives erasure and reaches
        // Gson.
        return new TypeToken<HHModel<HHExpertListModel>>() {
        }.getType();
    }
}
