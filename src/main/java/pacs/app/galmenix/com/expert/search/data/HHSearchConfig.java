package pacs.app.galmenix.com.expert.search.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * 搜索专家：服务类型和条目类型在地址上，关键字、排序和科室在表单里。
 */
public class HHSearchConfig extends HHRequestConfig {
    public HHSearchConfig(ImmutableMap params, ImmutableMap body) {
        super(params, body);
    }

    @Override
    public String serverApiPath() {
        return "/expert/search";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHSearchResult>>() {
        }.getType();
    }
}
