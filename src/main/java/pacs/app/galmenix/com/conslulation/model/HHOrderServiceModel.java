/*
 * Describes the service chosen for an order, including its department, provide type and expert
 * list. It formats expert details for display.
 */
package pacs.app.galmenix.com.conslulation.model;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class HHOrderServiceModel implements Serializable {
    private String serviceType;

    public int deptId, subDeptId;
    public String expertid;
    public String provideType;
    public ArrayList<HHDoctorInfo> expertList;
    public HHDoctorInfo groupBase;

    /**
     * Needs serviceType to be exactly "Temp" and provideType to be anything other than exactly
     * "video".
     */
    public boolean isInvite() {
        return TextUtils.equals("Temp", serviceType) && !provideType.equals("video");
    }

    /**
     * DICOM orders list every expert's name; other orders show only the first expert's info. With
     * no experts, both cases return an empty string.
     */
    public String getExpertInfo(boolean isDicom){
        if(isDicom){
            return getExpertNames();
        }
        if(haveExpertList()){
            return expertList.get(0).getDoctorInfo();
        }
        return "";
    }

    private String getExpertNames(){
        if(haveExpertList()){
            // names joined with "、"; the leading separator is cut off
            StringBuilder builder = new StringBuilder();
            for (HHDoctorInfo moreDoctorInfo : expertList) {
                builder.append("、");
                builder.append(moreDoctorInfo.name);
            }
            // For experts A and B the builder holds "、A、B", and cutting the first character leaves
            // "A、B".
            return builder.substring(1);
        }
        return "";
    }

    public boolean haveExpertList() {
        return expertList != null && !expertList.isEmpty();
    }

    /**
     * Looks only at the first expert, so a list whose first expert lacks an id returns false even
     * if later experts have one.
     */
    public boolean haveSelectExpert() {
        if (haveExpertList()) {
            return !TextUtils.isEmpty(expertList.get(0).expertid);
        }
        return false;
    }
}
