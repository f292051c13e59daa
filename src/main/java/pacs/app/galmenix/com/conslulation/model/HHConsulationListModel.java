package pacs.app.galmenix.com.conslulation.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * My consultations: orders I submitted, I replied to, and the department's; bingliOrderList is the count of case book orders
 */
public class HHConsulationListModel implements Serializable {
    public ArrayList<HHConsulationModel> requestOrderList;
    public ArrayList<HHConsulationModel> responseOrderList;
    public ArrayList<HHConsulationModel> deptOrderList;
    public int bingliOrderList;
}
