package pacs.app.galmenix.com.user.data;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHSubDept;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Titles (doctorInfo.doctorCategryList) and specialties for registration and profile editing.
 */
public class HHTitlesModel implements Serializable {
    public HHDoctorInfo doctorInfo;
    public ArrayList<HHSubDept> standardDeptList;
}
