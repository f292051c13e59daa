/*
 * Describes the MDT team detail request: params go to HHRequestConfig, and the reply becomes an
 * HHMdtInfo, the team plus its member list, inside HHModel.
 */
package pacs.app.galmenix.com.expert.list.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.expert.list.model.HHMdtInfo;

/**
 * MDT team detail (group_id).
 */
public class HHMdtInfoConfig extends HHRequestConfig {
    public HHMdtInfoConfig(ImmutableMap params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/expert/mdtInfo";
    }

    @Override
    public Type parserJsonType() {
        // The anonymous subclass lets Gson see HHMdtInfo as the type argument of HHModel.
        return new TypeToken<HHModel<HHMdtInfo>>() {
        }.getType();
    }
}
