package pacs.app.galmenix.com.expert.list.model;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import java.io.Serializable;

/**
 * Result of checking an expert before a consultation: the draft order made for it, the expert,
 * and a message the user must confirm first when not empty.
 */
public class HHCheckExpertModel implements Serializable {
    public String orderId;
    public String oldOrderId;
    public HHDoctorInfo expert;
    public String activityMessage;
}
