package pacs.app.galmenix.com.pathology.dataController;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import app.galmenix.com.hhsdk.net.HHRequestType;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.pathology.model.HHPDetailModel;

/**
 * 病理切片详情（action=listall），与 HHPathologyConfig 同一接口。
 */
public class HHPDetailConfig extends HHRequestConfig {
    public HHPDetailConfig(ImmutableMap<String, Object> params) {
        super(params, null);
    }

    @Override
    public String serverApiPath() {
        return "/api/pathology";
    }

    @Override
    public int requestMethod() {
        return 0;
    }

    @Override
    public HHRequestType requestType() {
        return HHRequestType.dicom;
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHPDetailModel>>(){}.getType();
    }
}
