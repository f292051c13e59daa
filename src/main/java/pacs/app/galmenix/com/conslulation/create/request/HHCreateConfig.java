/*
 * Request settings for saving a consultation order. The constructor serialises the whole model to
 * UTF-8 JSON as the POST body and logs it when the SDK config is enabled. The response is parsed
 * as an HHModel wrapping an HHConsulationModel.
 */
package pacs.app.galmenix.com.conslulation.create.request;

import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHCreateConfig extends HHRequestConfig{

    public HHCreateConfig(HHConsulationModel model){
        try {
            Gson gson = new Gson();
            String json = gson.toJson(model);
            if (HHConfig.enabled) {
                Logger.json(json);
            }
            postBody = json.getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String serverApiPath() {
        return "/ordercreate/update_order";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHConsulationModel>>() {
        }.getType();
    }
}
