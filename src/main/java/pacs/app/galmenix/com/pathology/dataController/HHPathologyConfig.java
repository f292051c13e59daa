/*
 * Describes the pathology menu request for the shared network layer: its API path, the dicom
 * request type, and a response parsed as HHModel wrapping HHPHomeModel. Callers supply the query
 * map.
 */
package pacs.app.galmenix.com.pathology.dataController;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import app.galmenix.com.hhsdk.net.HHRequestType;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.pathology.model.HHPHomeModel;

public class HHPathologyConfig extends HHRequestConfig {
    public HHPathologyConfig(ImmutableMap<String, Object> params) {
        super(params, null);
    }

    @Override
    public String serverApiPath() {
        return "/api/pathology";
    }

    @Override
    public int requestMethod() {
        // GET
        return 0;
    }

    @Override
    public HHRequestType requestType() {
        return HHRequestType.dicom;
    }

    @Override
    public Type parserJsonType() {
        // The anonymous TypeToken subclass keeps the generic type, so the wrapped model can be
        // parsed.
        return new TypeToken<HHModel<HHPHomeModel>>(){}.getType();
    }
}
