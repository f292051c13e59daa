package pacs.app.galmenix.com.conslulation.model;

import java.io.Serializable;

/**
 * 订单的提示语和可用的按钮（服务端按订单状态和角色给出）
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
