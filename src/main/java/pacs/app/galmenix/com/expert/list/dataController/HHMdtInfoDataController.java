/*
 * Loads a team's details by the id in the launch Intent and flattens them into list entries for
 * display. The constructor keeps the expert_id extra as the group id along with any expert_param.
 * mdtDetail sends the request, and getMdtInfo reads mData afterwards. The remaining getters
 * forward fields of the param, falling back to null or false when none was passed.
 */
package pacs.app.galmenix.com.expert.list.dataController;

import android.content.Context;
import android.content.Intent;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.HHExpertParam;
import pacs.app.galmenix.com.expert.list.entity.HHMdtMulitEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.model.HHMdtInfo;
import pacs.app.galmenix.com.expert.list.request.HHMdtInfoConfig;

public class HHMdtInfoDataController extends HHDataController<HHMdtInfo> {
    private final String mMdtId;
    public HHExpertParam mParam;

    /**
     * The intent must be non-null; a missing expert_id extra leaves mMdtId null, which mdtDetail
     * checks before building any request.
     */
    public HHMdtInfoDataController(Context context, Intent intent) {
        super(context);
        mMdtId = intent.getStringExtra("expert_id");
        Serializable expertParam = intent.getSerializableExtra("expert_param");
        if (expertParam != null) {
            mParam = (HHExpertParam) expertParam;
        }
    }

    /**
     * A null id fails fast through the listener with a message and sends no request, so a null
     * value never reaches ImmutableMap.of, which would throw.
     */
    public void mdtDetail(HHDataControllerListener listener) {
        if (mMdtId == null) {
            if (listener != null) listener.onResult(false, "group_id is null");
            return;
        }
        ImmutableMap params = ImmutableMap.of("group_id", mMdtId);
        HHMdtInfoConfig config = new HHMdtInfoConfig(params);
        request(config, listener);
    }

    /**
     * Entries come in this order: the team specialty title, the description, the members title,
     * then one entry per member, so three members give six entries. mData, its groupBase and its
     * groupMemberList must all be non-null.
     */
    public ArrayList<HHMdtMulitEntity> getMdtInfo() {
        ArrayList<HHMdtMulitEntity> list = new ArrayList<>();
        HHMdtMulitEntity typeEntity = new HHMdtMulitEntity(mContext.getString(R.string.hh_expert_team_good_at));
        list.add(typeEntity);

        // 1 = description content
        HHMdtMulitEntity des = new HHMdtMulitEntity(1,mData.groupBase.descn);
        list.add(des);
        HHMdtMulitEntity memberEntity = new HHMdtMulitEntity(mContext.getString(R.string.hh_expert_team_members));
        list.add(memberEntity);

        for (HHDoctorInfo info : mData.groupMemberList) {
            // Each member is wrapped without a type, unlike the entries built in the search list.
            HHMdtMulitEntity infoEntity = new HHMdtMulitEntity(new HHExpertInfo(info));
            list.add(infoEntity);
        }

        return list;
    }

    public String getOldOrderId() {
        if (mParam != null) return mParam.oldOrderId;
        return null;
    }

    public String getOrderId() {
        if (mParam != null) return mParam.orderId;
        return null;
    }

    public boolean isAutoFinish() {
        if (mParam != null) return mParam.autoFinish;
        return false;
    }
}
