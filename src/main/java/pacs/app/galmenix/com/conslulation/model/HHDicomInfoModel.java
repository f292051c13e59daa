package pacs.app.galmenix.com.conslulation.model;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * DICOM info (the JSON in patient.patientimage). Each dicomDates item is "time￥count";
 * dicomUploadChannel: "" not chosen, "0" uploaded by oneself, "1" third party.
 */
public class HHDicomInfoModel {
    public ArrayList<String> dicomDates;
    public ArrayList<String> dicomTypes;
    public String dicomRegions;
    public String dicomUploadChannel;

    public boolean isSelf() {
        return TextUtils.equals("0", dicomUploadChannel);
    }
}
