package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * All studies under one patient's DICOM directory (action=listall).
 */
public class HHDicomDetailModel implements Serializable {
    public String hospital;
    public String patient;
    public String patientsex;
    public String patientage;
    public String dicomdir;
    public ArrayList<HHDicomStudyModel> study;

    /**
     * The server's DICOM directory, used as path when fetching files.
     */
    public String getDicomDirInServer() {
        return dicomdir;
    }
}
