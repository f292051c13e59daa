package pacs.app.galmenix.com.pay.model;

import java.io.Serializable;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

/**
 * The order after the check before payment (amount due and payment parameters).
 */
public class HHOrderPayCheckModel implements Serializable {
    public HHConsulationModel order;
}
