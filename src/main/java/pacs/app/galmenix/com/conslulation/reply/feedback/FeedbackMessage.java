/*
 * A doctor message that carries order feedback. create looks up the signed-in doctor and builds
 * the message for the given order. getConfig puts the base body, built with the feedback status
 * code, into an HHAddAskConfig request.
 */
package pacs.app.galmenix.com.conslulation.reply.feedback;

import android.content.Context;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.conslulation.reply.config.HHAddAskConfig;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;
import pacs.app.galmenix.com.conslulation.reply.sender.HHDoctorMessage;
import pacs.app.galmenix.com.message.HHMessageStatus;

class FeedbackMessage extends HHDoctorMessage {

    FeedbackMessage(Context context, String orderID, String doctorID) {
        super(context, orderID, doctorID);
    }

    /**
     * Returns null when no doctor is signed in, so callers must check before sending.
     */
    static FeedbackMessage create(Context context, String orderId) {
        HHDoctorInfo info = HHAccount.getInstance(context).getmDoctorInfo();
        if (info != null) {
            return new FeedbackMessage(context, orderId, info.doctorid);
        }
        return null;
    }

    @Override
    public HHRequestConfig getConfig(HHReplyType type) {
        ImmutableMap<String, Object> body = getBody(HHMessageStatus.feedback.code);
        return new HHAddAskConfig(body);
    }
}
