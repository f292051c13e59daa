package pacs.app.galmenix.com.conslulation.model;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 影像信息（patient.patientimage 里的 JSON）。dicomDates 每项为“时间￥数量”；
 * dicomUploadChannel："" 未选，"0" 自己上传，"1" 第三方。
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
