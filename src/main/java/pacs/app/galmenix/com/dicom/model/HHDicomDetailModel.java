package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 一个病人影像目录下的全部检查（action=listall）。
 */
public class HHDicomDetailModel implements Serializable {
    public String hospital;
    public String patient;
    public String patientsex;
    public String patientage;
    public String dicomdir;
    public ArrayList<HHDicomStudyModel> study;

    /**
     * 服务端的影像目录，取文件时作为 path。
     */
    public String getDicomDirInServer() {
        return dicomdir;
    }
}
