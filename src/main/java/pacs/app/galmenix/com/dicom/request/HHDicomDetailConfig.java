/*
 * Describes the request that lists every study and series under a DICOM directory. The caller's
 * parameter map goes to the parent with a null second argument, and the call targets
 * /service/querydicom on the dicom request type.
 */
package pacs.app.galmenix.com.dicom.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import app.galmenix.com.hhsdk.net.HHRequestType;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.dicom.model.HHDicomDetailModel;

/**
 * All studies and series under one DICOM directory (action=listall).
 */
public class HHDicomDetailConfig extends HHRequestConfig {
    public HHDicomDetailConfig(ImmutableMap<String, Object> params) {
        super(params, null);
    }

    @Override
    public String serverApiPath() {
        return "/service/querydicom";
    }

    @Override
    public Type parserJsonType() {
        // The anonymous TypeToken subclass keeps the nested generic type, so the answer is read as
        // an HHModel wrapping a single HHDicomDetailModel.
        return new TypeToken<HHModel<HHDicomDetailModel>>(){}.getType();
    }

    @Override
    public int requestMethod() {
        return 0;
    }

    @Override
    public HHRequestType requestType() {
        return HHRequestType.dicom;
    }
}
