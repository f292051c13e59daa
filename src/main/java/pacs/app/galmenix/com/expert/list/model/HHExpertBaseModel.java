package pacs.app.galmenix.com.expert.list.model;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import java.util.ArrayList;

/**
 * One group of experts with its title; a group of MDT teams when its type is "mdt".
 */
public class HHExpertBaseModel {
    public String title;
    public String type;
    public ArrayList<HHDoctorInfo> data;

    public boolean isMdt() {
        return TextUtils.equals(type, "mdt");
    }
}
