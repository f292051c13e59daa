/*
 * Requests the user's history of experts from the server, filtered by a provide type that falls
 * back to "normal" when none was given. The constructor stores the type, and requestHistoryExpert
 * builds the request with it and passes only the success flag and error text on to the caller's
 * listener.
 */
package pacs.app.galmenix.com.expert.select.dataController;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;

import pacs.app.galmenix.com.expert.select.request.HHExpertHistoryConfig;

public class HHExpertHistoryController extends HHDataController<ArrayList<HHDoctorInfo>> {
    public String mType;

    public HHExpertHistoryController(Context context , String type) {
        super(context);
        this.mType = type;
    }

    public String getCreateType() {
        if (TextUtils.isEmpty(mType)) {
            return "normal";
        }
        return mType;
    }

    /**
     * Unlike getCreateType, this writes the fallback back into mType, so later reads see "normal".
     */
    public void requestHistoryExpert(HHDataControllerListener lisnter) {
        if (TextUtils.isEmpty(mType)) {
            mType = "normal";
        }
        HHExpertHistoryConfig request = new HHExpertHistoryConfig(ImmutableMap.of("provideType" , mType));
        request(request , new HHDataControllerListener<ArrayList<HHDoctorInfo>>() {
            @Override
            public void onResult(boolean success, String error) {
                lisnter.onResult(success , error);
            }
        });
    }
}
