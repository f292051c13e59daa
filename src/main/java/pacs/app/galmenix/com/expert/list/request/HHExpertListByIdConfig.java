package pacs.app.galmenix.com.expert.list.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.expert.list.model.HHExpertListModel;

/**
 * 按标准科室（standardDeptid，0 为全部）和服务类型查专家。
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
        return new TypeToken<HHModel<HHExpertListModel>>() {
        }.getType();
    }
}
