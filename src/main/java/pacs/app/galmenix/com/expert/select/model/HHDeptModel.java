/*
 * Serializable department holding a name, an id and a sub-department list; getSubdepIndexById
 * returns the first matching position, or 0 when no id matches.
 */
package pacs.app.galmenix.com.expert.select.model;

import app.galmenix.com.hhsdk.model.HHSubDept;

import java.io.Serializable;
import java.util.ArrayList;

public class HHDeptModel implements Serializable {
    public String name;
    public ArrayList<HHSubDept> deptList;
    public int id = 0;

    public int getSubdepIndexById(int deptId) {
        for (HHSubDept dept : deptList) {
            if (dept.id == deptId) return deptList.indexOf(dept);
        }
        return 0;
    }
}
