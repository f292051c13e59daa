package pacs.app.galmenix.com.pathology.dataController;

import app.galmenix.com.hhsdk.model.HHModel;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.pathology.model.HHPDetailModel;

/**
 * Pathology slide detail (action=listall): the same endpoint as HHPathologyConfig, only the answer's model differs.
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
