/*
 * Holds the launch arguments of an expert detail screen, requests that expert's info and turns it
 * into display sections. The constructor reads the expert id and type from the Intent,
 * expertDetail sends the id, and getDetailList reads the loaded doctor info from mData, so it must
 * run only after a successful request. The other getters forward fields of the param, falling back
 * to null or false.
 */
package pacs.app.galmenix.com.expert.list.dataController;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.expert.HHExpertParam;
import pacs.app.galmenix.com.expert.list.entity.HHExpertDetailSection;
import pacs.app.galmenix.com.expert.list.request.HHExpertInfoConfig;

public class HHExpertDetailDataController extends HHDataController<HHDoctorInfo> {

    private String mExpertId;
    private HHExpertParam mParam;

    public String mType;

    /**
     * When an expert_param is present, its type replaces P_type even if that type is null; a null
     * intent leaves every field null.
     */
    public HHExpertDetailDataController(Context context, Intent intent) {
        super(context);
        if (intent != null) {
            mExpertId = intent.getStringExtra("expert_id");
            mType = intent.getStringExtra("P_type");
            Serializable expertParam = intent.getSerializableExtra("expert_param");
            if (expertParam != null) {
                mParam = (HHExpertParam) expertParam;
                mType = mParam.type;
            }
        }
    }

    /**
     * Guava's ImmutableMap.of rejects null values, so a missing expert_id extra throws here.
     */
    public void expertDetail(HHDataControllerListener listener) {
        ImmutableMap params = ImmutableMap.of("expert_id", mExpertId);
        HHExpertInfoConfig config = new HHExpertInfoConfig(params);
        request(config, listener);
    }

    public String getOrderId() {
        if (mParam != null) return mParam.orderId;
        return null;
    }

    public String getOldOrderId() {
        if (mParam != null) return mParam.oldOrderId;
        return null;
    }

    public boolean isAutoFinish() {
        if (mParam != null) return mParam.autoFinish;
        return false;
    }

    public boolean haveSelectType() {
        return !TextUtils.isEmpty(mType);
    }

    /**
     * Yields four entries: a header built with true followed by speciality, then another header
     * followed by introduction. It throws if no data has loaded.
     */
    public ArrayList<HHExpertDetailSection> getDetailList() {
        ArrayList<HHExpertDetailSection> list = new ArrayList<>();
        list.add(new HHExpertDetailSection(true,"擅长"));
        list.add(new HHExpertDetailSection(mData.speciality));
        list.add(new HHExpertDetailSection(true, "履历"));
        list.add(new HHExpertDetailSection(mData.introduction));
        return list;
    }
}
