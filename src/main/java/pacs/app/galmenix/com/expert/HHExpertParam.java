package pacs.app.galmenix.com.expert;

import java.io.Serializable;

/**
 * Parameters handed to the expert screens in the "expert_param" extra: the service type, the
 * order being changed or resubmitted, and whether the screen closes itself when done.
 */
public class HHExpertParam implements Serializable {
    public String type;
    public String orderId;
    public String oldOrderId;
    public boolean autoFinish;

    public HHExpertParam() {
    }

    public HHExpertParam(String orderId) {
        this.orderId = orderId;
    }
}
