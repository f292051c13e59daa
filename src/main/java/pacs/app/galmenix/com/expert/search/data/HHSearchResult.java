package pacs.app.galmenix.com.expert.search.data;

import java.util.ArrayList;

import pacs.app.galmenix.com.expert.list.model.HHExpertBaseModel;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;

/**
 * Search result: expert groups and the departments to filter by.
 */
public class HHSearchResult {
    public ArrayList<HHExpertBaseModel> dataList;
    public ArrayList<HHDeptModel> deptList;
}
