/*
 * Describes the department request filtered by the provideType in params; the reply parses into
 * HHAllDepartModel, the departments plus the id chosen before.
 */
package pacs.app.galmenix.com.expert.select.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.expert.select.model.HHAllDepartModel;

/**
 * Standard departments that have experts of the service type (provideType).
 */
public class HHAllDeptConfig extends HHRequestConfig {
    public HHAllDeptConfig(ImmutableMap params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        // Same path as HHDeptConfig; only the params passed to this class set the service type.
        return "/expert/departs";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHAllDepartModel>>() {
        }.getType();
    }
}
