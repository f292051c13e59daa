/*
 * Data controller for recommended experts. recommend issues a request built from
 * HHRecommendConfig, and getExpertSection turns the base controller's mData into list entries.
 */
package pacs.app.galmenix.com.expert.recommend;

import android.content.Context;
import android.util.Log;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.expert.list.entity.HHExpertMultiEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertBaseModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.model.HHExpertListModel;

public class RecommendDC extends HHDataController<HHExpertListModel> {

    public RecommendDC(Context context) {
        super(context);
    }

    /**
     * Flattens every group in mData.dataList into one list, with one entity of type 1 per doctor
     * and a null second argument to HHExpertInfo. Null mData or dataList gives an empty list. For
     * example, two groups of 3 and 2 doctors yield 5 entries in group order.
     */
    public ArrayList<HHExpertMultiEntity> getExpertSection() {
        ArrayList<HHExpertMultiEntity> sections = Lists.newArrayList();
        if (null != mData && null != mData.dataList) {
            for (HHExpertBaseModel item : mData.dataList) {
                for(HHDoctorInfo ele:item.data) {
                    Log.e("doctor info",ele.name+ele.hidePrice+ele.priceAlias);
                    sections.add(new HHExpertMultiEntity(1, new HHExpertInfo(ele, null)));
                }
            }
        }
        return sections;
    }

    public void recommend(HHDataControllerListener listener) {
        request(new HHRecommendConfig(), listener);
    }
}
