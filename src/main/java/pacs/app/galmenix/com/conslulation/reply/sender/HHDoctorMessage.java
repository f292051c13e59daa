/*
 * Message content sent from the requesting doctor's side. getConfig turns the reply type's status
 * into a body and always wraps it in an HHAddAskConfig, whatever the type.
 */
package pacs.app.galmenix.com.conslulation.reply.sender;

import android.content.Context;

import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.conslulation.reply.config.HHAddAskConfig;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;

public class HHDoctorMessage extends HHMessageContent {
    private final String doctorId;

    public HHDoctorMessage(Context context, String orderId, String userId) {
        super(context, orderId);
        this.doctorId = userId;
    }

    public ImmutableMap<String, Object> getBody(int status) {
        return getDoctorBody(status).build();
    }

    @Override
    public HHRequestConfig getConfig(HHReplyType type) {
        // getBody can be overridden, so a subclass such as HHAddDicom adds its own keys here
        // without changing getConfig.
        ImmutableMap<String, Object> body = getBody(type.getStatus());
        return new HHAddAskConfig(body);
    }


    /**
     * Adds role 1 and the doctor id to the shared base body. It returns the builder unbuilt so
     * that subclasses can append keys before build.
     */
    public ImmutableMap.Builder<String, Object> getDoctorBody(int status) {
        ImmutableMap.Builder<String, Object> builder = getBaseBuilder(status);
        builder.put("role", 1);
        // doctorId is the constructor's userId; a null id would make ImmutableMap's put throw.
        builder.put("userid", doctorId);
        return builder;
    }
}
