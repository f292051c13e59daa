package pacs.app.galmenix.com.expert.list.model;

import app.galmenix.com.hhsdk.model.HHSubDept;

import java.util.ArrayList;

/**
 * Expert groups, the tags of the chosen department and the banners of the expert home.
 */
public class HHExpertListModel {
    public ArrayList<HHExpertBaseModel> dataList;
    public ArrayList<HHSubDept> tagList;
    public HHBannerList bannerList;

    public boolean isHaveBanner() {
        return bannerList != null && bannerList.isHaveBanner();
    }
}
