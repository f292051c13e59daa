/*
 * Drives an expert search screen: reads the provide type and search parameters from the Intent,
 * requests expert lists by department or by sub-department tag, and flattens the loaded groups
 * into typed list entries. mType and the chosen department mDeptModel feed every request, so
 * updateType and updateDeptList must be called before requesting for their values to apply. After
 * a load, getExpertSection, addLocalTag and getBannerList read mData.
 */
package pacs.app.galmenix.com.expert.list.dataController;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHSubDept;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.application.HHProvideType;
import pacs.app.galmenix.com.expert.HHExpertParam;
import pacs.app.galmenix.com.expert.list.entity.HHExpertMultiEntity;
import pacs.app.galmenix.com.expert.list.model.HHBannerList;
import pacs.app.galmenix.com.expert.list.model.HHExpertBaseModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.model.HHExpertListModel;
import pacs.app.galmenix.com.expert.list.request.HHExpertListByIdConfig;
import pacs.app.galmenix.com.expert.list.request.HHExpertListConfig;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;

public class HHFindExpertDC extends HHDataController<HHExpertListModel> {
    public HHExpertParam mParam;
    public String mType;

    private HHDeptModel mDeptModel;

    public ArrayList<HHSubDept> mTags;

    /**
     * The intent must be non-null. mParam.type overrides P_type when a param is present, and an
     * empty result becomes an empty string, so mType starts non-null.
     */
    public HHFindExpertDC(Context context, Intent intent) {
        super(context);
        Serializable expertParam = intent.getSerializableExtra("expert_param");
        mType = intent.getStringExtra("P_type");
        if (expertParam != null) {
            mParam = (HHExpertParam) expertParam;
            mType = mParam.type;
        }
        if (TextUtils.isEmpty(mType)) mType = "";
    }

    public int getTitleRes() {
        return HHProvideType.getExpertTitle(mType);
    }

    /**
     * True only for the gene_test and immuno types; requestExpertList then ignores the chosen
     * department.
     */
    public boolean hiddenSwitch() {
        return haveType() && (TextUtils.equals(mType, "gene_test") || TextUtils.equals(mType, "immuno"));
    }

    public String getOrderId() {
        if (mParam != null) return mParam.orderId;
        return null;
    }

    /**
     * Example: with isAny false, a group for which isMdt is true and that holds three doctors
     * gives a header, one expert entry for the first doctor and one team entry, three items in
     * all. With isAny true the same group gives the header and all three doctors. A group with
     * null data yields only its header.
     */
    public ArrayList<HHExpertMultiEntity> getExpertSection(boolean isAny) {
        ArrayList<HHExpertMultiEntity> sections = Lists.newArrayList();
        if (mData.dataList != null) {
            ArrayList<HHExpertBaseModel> types = mData.dataList;
            for (HHExpertBaseModel type : types) {
                // 0 = header, 1 = expert, 2 = team entry
                HHExpertMultiEntity section = new HHExpertMultiEntity(0, type.title);
                sections.add(section);
                if (type.data == null) continue;
                if (!isAny && type.isMdt()) {
                    if (!type.data.isEmpty()) {
                        HHDoctorInfo info = type.data.get(0);
                        HHExpertMultiEntity content = new HHExpertMultiEntity(1, new HHExpertInfo(info, mType));
                        sections.add(content);
                    }
                    if (type.data.size() >= 2) {
                        HHExpertMultiEntity mdt = new HHExpertMultiEntity(2);
                        sections.add(mdt);
                    }
                } else {
                    for (HHDoctorInfo info : type.data) {
                        HHExpertMultiEntity content = new HHExpertMultiEntity(1, new HHExpertInfo(info, mType));
                        sections.add(content);
                    }
                }
            }
        }
        return sections;
    }

    public boolean haveType() {
        return !TextUtils.isEmpty(mType);
    }

    /**
     * Also writes into mParam so the param object carries the new type; a null or empty type makes
     * haveType false.
     */
    public void updateType(String type) {
        mType = type;
        if (mParam != null) mParam.type = type;
    }

    public boolean needLoadDeptList() {
        return mDeptModel == null;
    }

    public void updateDeptList(HHDeptModel model) {
        this.mDeptModel = model;
    }

    /**
     * When a tag list was loaded, mTags is that same list object, so the inserted entry also
     * appears in mData.tagList. Each call inserts another such entry at the front.
     */
    public void addLocalTag() {
        if (mData.tagList == null) mTags = Lists.newArrayList();
        else mTags = mData.tagList;
        HHSubDept sub = new HHSubDept();
        sub.name = "全部";
        mTags.add(0, sub);
    }

    public HHBannerList getBannerList() {
        return mData.bannerList;
    }

    /**
     * Requires a department from updateDeptList and a non-null name, because Guava's
     * ImmutableMap.of rejects null values. publicParams stays null when no type is set.
     */
    public void searchExpertByTag(long tag, String name, HHDataControllerListener listener) {
        ImmutableMap subParams = ImmutableMap.of("standardDeptId", mDeptModel.id
                , "subDeptId", tag
                , "subDeptName", name);
        ImmutableMap publicParams = null;
        if (!TextUtils.isEmpty(mType)) {
            publicParams = ImmutableMap.of("provideType", mType);
        }
        HHExpertListConfig config = new HHExpertListConfig(publicParams, subParams);
        request(config, listener);
    }

    /**
     * Example: with type immuno and a department of id 12, hiddenSwitch is true, so standardDeptid
     * is sent as 0; with no department chosen it is also 0.
     */
    public void requestExpertList(HHDataControllerListener listener) {
        int id = 0;
        if (mDeptModel != null && !hiddenSwitch())
            id = mDeptModel.id;
        ImmutableMap param = TextUtils.isEmpty(mType) ? ImmutableMap.of("standardDeptid", id) :
                ImmutableMap.of("standardDeptid", id, "provideType", mType);

        HHExpertListByIdConfig config = new HHExpertListByIdConfig(param);
        request(config, listener);
    }

}
