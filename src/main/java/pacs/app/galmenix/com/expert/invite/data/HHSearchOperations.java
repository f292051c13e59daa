package pacs.app.galmenix.com.expert.invite.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * 找不到专家时可联系的运营人员。
 */
public class HHSearchOperations extends HHRequestConfig {

    @Override
    public String serverApiPath() {
        return "/expert/operations";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHOperationsResult>>() {
        }.getType();
    }
}
