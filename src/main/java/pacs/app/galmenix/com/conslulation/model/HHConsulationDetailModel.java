package pacs.app.galmenix.com.conslulation.model;

import java.io.Serializable;

/**
 * 订单详情：订单和已评价的星级
 */
public class HHConsulationDetailModel implements Serializable {
    public HHConsulationModel order;
    public String feedbackStar;
}
