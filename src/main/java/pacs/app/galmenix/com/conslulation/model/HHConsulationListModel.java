package pacs.app.galmenix.com.conslulation.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 我的会诊：我提交的、我回复的、科室的订单；bingliOrderList 为病历本订单数
 */
public class HHConsulationListModel implements Serializable {
    public ArrayList<HHConsulationModel> requestOrderList;
    public ArrayList<HHConsulationModel> responseOrderList;
    public ArrayList<HHConsulationModel> deptOrderList;
    public int bingliOrderList;
}
