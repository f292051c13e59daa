package pacs.app.galmenix.com.avchat.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import pacs.app.galmenix.com.avchat.data.model.HHChatNearlyImgModel;

/**
 * Images the patient uploaded last during the call
 */
public class HHAvChatNearlyImgApi extends HHDataController<ArrayList<HHChatNearlyImgModel>> {
    public HHAvChatNearlyImgApi(Context context) {
        super(context);
    }

    public void getNearlyImg(String orderNumber, String patientId, HHDataControllerListener listener) {
        request(new NearlyImgConfig(ImmutableMap.of("orderId", orderNumber == null ? "" : orderNumber,
                "patientId", patientId == null ? "" : patientId)), listener);
    }

    private static class NearlyImgConfig extends HHRequestConfig {
        NearlyImgConfig(ImmutableMap<String, ?> params) {
            super(params);
        }

        @Override
        public String serverApiPath() {
            return "/video/nearlyImages";
        }

        @Override
        public Type parserJsonType() {
            return new TypeToken<HHModel<ArrayList<HHChatNearlyImgModel>>>() {}.getType();
        }
    }
}
