/*
 * Builds search requests for experts and turns the results held in mData into list entries for the
 * search screens. The constructor takes the keyword and provider type from the launching intent,
 * and updateKey and updateDepart change what the next search sends. initSearchDepart must run
 * before getDepartNames, updateDepart or getSelectDepartName, because they read the department
 * list it saves. Search results can be given in sections, with multidisciplinary groups optionally
 * collapsed, or as one flat list.
 */
package pacs.app.galmenix.com.expert.search.data;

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

import pacs.app.galmenix.com.expert.HHExpertParam;
import pacs.app.galmenix.com.expert.list.entity.HHExpertMultiEntity;
import pacs.app.galmenix.com.expert.list.entity.HHExpertSectionEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertBaseModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.select.model.HHAllDepartModel;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;

public class HHSearchDataController extends HHDataController<HHSearchResult> {
    private String mKey;
    public int standardDeptId;
    public HHExpertParam mParam;
    private HHAllDepartModel mFirstDepartInfo;
    /**
     * Sent as provideType and passed into every HHExpertInfo built here.
     */
    public String mType;

    public HHSearchDataController(Context context, Intent intent) {
        super(context);
        mKey = intent.getStringExtra("key");
        mType = intent.getStringExtra("P_type");
        // A serialized expert_param takes precedence: when it is present, its type replaces the
        // P_type extra.
        Serializable obj = intent.getSerializableExtra("expert_param");
        if (obj != null) {
            mParam = (HHExpertParam) obj;
            mType = mParam.type;
        }
    }

    public void updateKey(String key) {
        mKey = key;
    }

    /**
     * Turns a picker index into a department id. For example, index 0 selects the prepended
     * all-departments entry, and an index equal to the list size is ignored, which leaves the
     * previous id in place.
     */
    public void updateDepart(int standardDeptId) {
        if (null == mFirstDepartInfo) {
            return;
        }
        if (mFirstDepartInfo.deptList.size() <= standardDeptId) {
            return;
        }
        this.standardDeptId = mFirstDepartInfo.deptList.get(standardDeptId).id;
    }

    public String getSearchKey() {
        return mKey;
    }

    public boolean haveType() {
        return !TextUtils.isEmpty(mType);
    }

    /**
     * Each section adds a header (type 0). Collapsed MDT sections add their first doctor (type 1)
     * and a marker (type 2) when they hold two or more doctors. For example, three doctors give a
     * header, one row and the marker; the other sections list every doctor.
     */
    public ArrayList<HHExpertMultiEntity> getExpertSection(boolean showMDT) {
        ArrayList<HHExpertMultiEntity> items = Lists.newArrayList();
        if (mData.dataList != null) {
            for (HHExpertBaseModel baseModel : mData.dataList) {
                items.add(new HHExpertMultiEntity(0, baseModel.title));
                if (null == baseModel.data) {
                    continue;
                }
                if (!showMDT && baseModel.isMdt()) {
                    if (!baseModel.data.isEmpty()) {
                        HHExpertInfo info = new HHExpertInfo(baseModel.data.get(0), mType);
                        items.add(new HHExpertMultiEntity(1, info));
                    }
                    if (baseModel.data.size() >= 2) {
                        items.add(new HHExpertMultiEntity(2));
                    }
                } else {
                    for (HHDoctorInfo model : baseModel.data) {
                        items.add(new HHExpertMultiEntity(1, new HHExpertInfo(model, mType)));
                    }
                }
            }
        }
        return items;
    }

    /**
     * Flattens every section's doctors into plain rows with no headers.
     */
    public ArrayList<HHExpertSectionEntity> getExpertNoSection() {
        ArrayList<HHExpertSectionEntity> ret = new ArrayList<>();
        for (HHExpertBaseModel baseModel : mData.dataList) {
            for (HHDoctorInfo model : baseModel.data) {
                ret.add(new HHExpertSectionEntity(new HHExpertInfo(model, mType)));
            }
        }
        return ret;
    }

    public ArrayList<String> getDepartNames() {
        ArrayList<String> ret = new ArrayList<>();
        for (HHDeptModel model : mFirstDepartInfo.deptList) {
            ret.add(model.name);
        }
        return ret;
    }

    public void search(HHDataControllerListener listener) {
        search(false, listener);
    }

    /**
     * Provider type and item type go in the first map, and keyword and filters go in the second.
     * Passing searchType true restricts the item type to doctor.
     */
    public void search(boolean searchType, HHDataControllerListener listener) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        String itemType = "";
        if (searchType)
            itemType = "doctor";
        if (!TextUtils.isEmpty(mType)) {
            builder.put("provideType", mType);
        }
        if (!TextUtils.isEmpty(itemType)) {
            builder.put("itemType", itemType);
        }
        HHSearchConfig config = new HHSearchConfig(builder.build(),
                buildSearchParams());
        request(config, listener);
    }

    private ImmutableMap buildSearchParams() {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        if (!TextUtils.isEmpty(mKey)) {
            builder.put("keyword", mKey);
        }
        builder.put("sortKey", "all");
        // The id is sent only when positive, so the default of 0 leaves the search unfiltered by
        // department.
        if (standardDeptId > 0) {
            builder.put("standardDeptId", standardDeptId);
        }
        return builder.build();
    }

    /**
     * Changes mData.deptList in place. It prepends an all-departments entry and gives each
     * department an "all" sub-department at index 0, so a second call prepends them again. Only
     * the first result is kept, and it shares the same list.
     */
    public HHAllDepartModel initSearchDepart() {
        HHAllDepartModel ret = new HHAllDepartModel();
        mData.deptList.add(0, buildAllDeptModel());
        for (HHDeptModel deptModel : mData.deptList) {
            if (null == deptModel.deptList) {
                deptModel.deptList = new ArrayList<>();
            }
            deptModel.deptList.add(0, buildAllSubDept());
        }
        ret.deptList = mData.deptList;
        if (null == mFirstDepartInfo) {
            mFirstDepartInfo = ret;
        }
        return ret;
    }

    private HHSubDept buildAllSubDept() {
        HHSubDept subDept = new HHSubDept();
        subDept.id = 0L;
        subDept.name = "全部";
        return subDept;
    }

    private HHDeptModel buildAllDeptModel() {
        HHDeptModel ret = new HHDeptModel();
        ret.name = "全部科室";
        ret.deptList = new ArrayList<>();
        return ret;
    }

    /**
     * Returns an empty string when no department id matches standardDeptId.
     */
    public String getSelectDepartName() {
        for (HHDeptModel deptModel : mFirstDepartInfo.deptList) {
            if (deptModel.id == standardDeptId) {
                return deptModel.name;
            }
        }
        return "";
    }
}
