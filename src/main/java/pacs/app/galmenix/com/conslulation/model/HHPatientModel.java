/*
 * Holds the patient's identity, contact, case text and image data for an order, and builds a short
 * display line from it.
 */
package pacs.app.galmenix.com.conslulation.model;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import java.io.Serializable;
import java.util.ArrayList;

public class HHPatientModel implements Serializable {
    public long patientUuid;
    public String patientname;
    public String patientsex;
    public String patientphone;
    public String patientdirs;
    public int patientage;
    public String patientimage;
    public String patientBingli;
    public ArrayList<HHCaseImageModel> caseImageList;
    public String patientCardId;
    public String patientCode;

    /**
     * Joins name, sex and age with " | ", for example name X, sex M and age 40 give "X | M | 40岁".
     * A null name or sex prints as "null". The phone is added only for DICOM orders and only when
     * it is not empty.
     */
    public String patientInfo(boolean isDicom){
        String tmp = this.patientname + " | " + this.patientsex + " | " + this.patientage + "岁";
        if(isDicom && !TextUtils.isEmpty(this.patientphone)){
            tmp += " | " + this.patientphone;
        }
        return tmp;
    }

    /**
     * Returns a boxed Boolean that is always true or false, never null.
     */
    public Boolean hasBingLi() {
        return !TextUtils.isEmpty(patientBingli);
    }

    public Boolean hasDicom() {
        return !TextUtils.isEmpty(patientdirs);
    }

}
