package pacs.app.galmenix.com.conslulation.model;

import java.io.Serializable;

/**
 * The order's prompt and available buttons (given by the server by order status and role)
 */
public class HHOrderMessageModel implements Serializable {
    public String msg;
    public String color;
    public boolean replyShowNeedMoreButton;
    public boolean showRefuseButton;
    public boolean showNeedMoreButton;
    public boolean showSelfReplyButton;
    public boolean askButtion;
    public boolean needDoctorFeedback;
    public int showImmuno;
}
