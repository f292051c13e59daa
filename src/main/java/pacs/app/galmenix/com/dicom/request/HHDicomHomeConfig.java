/*
 * Configures the DICOM query request: the caller's parameter map goes to the base config, the path
 * is fixed to /service/querydicom, the request is tagged with the dicom request type, and the
 * reply is parsed as an HHModel wrapping an HHDicomHomeModel.
 */
package pacs.app.galmenix.com.dicom.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import app.galmenix.com.hhsdk.net.HHRequestType;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.dicom.model.HHDicomHomeModel;

public class HHDicomHomeConfig extends HHRequestConfig {


    public HHDicomHomeConfig(ImmutableMap<String, Object> params) {
        // The second constructor argument is passed as null; only the parameter map is supplied.
        super(params, null);
    }

    @Override
    public String serverApiPath() {
        return "/service/querydicom";
    }

    @Override
    public Type parserJsonType() {

        Type type = new TypeToken<HHModel<HHDicomHomeModel>>(){}.getType();
        return type;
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
