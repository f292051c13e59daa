/*
 * Creates the message content for an order from the current reply type: DAsk and DSupp give an
 * HHDoctorMessage carrying the logged-in doctor's id, and every other type gives an
 * HHExpertMessage. The type starts as DAsk and can be changed with updateMessageType before
 * getMessageContent is called.
 */
package pacs.app.galmenix.com.conslulation.reply.sender;

import android.content.Context;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;

/**
 * 如果需要自行创建消息，需要创建 对应的{@link HHReplyType }消息类型
 */
public class HHMessageFactory {
    private String doctorId;
    private final String orderId;
    private final Context context;
    private HHReplyType messageType = HHReplyType.DAsk;

    public HHMessageFactory(Context context, String orderId) {
        this.context = context;
        this.orderId = orderId;
        // The doctor id is read once, here; without doctor info it stays null.
        HHDoctorInfo doctorInfo = HHAccount.getInstance(context).getmDoctorInfo();
        if (null != doctorInfo) {
            doctorId = doctorInfo.doctorid;
        }
    }

    public HHMessageContent getMessageContent() {
        HHMessageContent hhMessageContent;
        switch (messageType) {
            case DAsk:
            case DSupp:
                hhMessageContent = new HHDoctorMessage(context, orderId, doctorId);
                break;
            default:
                hhMessageContent = new HHExpertMessage(context, orderId);
                break;
        }
        // Copying the type onto the content lets its send pass the same type to getConfig.
        hhMessageContent.replyType = messageType;
        return hhMessageContent;
    }

    public HHReplyType getmMessageType() {
        return messageType;
    }

    public void updateMessageType(HHReplyType hhReplyType) {
        this.messageType = hhReplyType;
    }
}
