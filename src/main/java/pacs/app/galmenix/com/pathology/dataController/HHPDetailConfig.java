package pacs.app.galmenix.com.pathology.dataController;

import app.galmenix.com.hhsdk.model.HHModel;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.pathology.model.HHPDetailModel;

/**
 * 病理切片详情（action=listall）：与 HHPathologyConfig 同一接口，只是回答的模型不同。
 */
public class HHPDetailConfig extends HHPathologyConfig {
    public HHPDetailConfig(ImmutableMap<String, Object> params) {
        super(params);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHPDetailModel>>(){}.getType();
    }
}
