package pacs.app.galmenix.com.conslulation.model;

import java.io.Serializable;

/**
 * Order detail: the order and the stars already given
 */
public class HHConsulationDetailModel implements Serializable {
    public HHConsulationModel order;
    public String feedbackStar;
}
