package pacs.app.galmenix.com.user.data;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHSubDept;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 注册和编辑资料用的职称（doctorInfo.doctorCategryList）与专业方向列表。
 */
public class HHTitlesModel implements Serializable {
    public HHDoctorInfo doctorInfo;
    public ArrayList<HHSubDept> standardDeptList;
}
