package pacs.app.galmenix.com.expert.select.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The standard departments with their sub-departments, and the department chosen before.
 */
public class HHAllDepartModel implements Serializable {
    public ArrayList<HHDeptModel> deptList;
    public int selectDeptId;
}
