/*
 * Message content sent from the expert's side: the body is the shared base body plus a showDoctor
 * flag, and getConfig chooses the request config class from the reply type. ESupp, Single or
 * Discuss, Reject, ReplyAsk and Total each map to their own config, and any other type falls
 * through to a two-argument HHReplyConfig whose first argument is null.
 */
package pacs.app.galmenix.com.conslulation.reply.sender;

import android.content.Context;

import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.conslulation.reply.config.HHAddSuppConfig;
import pacs.app.galmenix.com.conslulation.reply.config.HHDiscussConfig;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyAskConfig;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyConfig;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyRefuseConfig;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;

public class HHExpertMessage extends HHMessageContent {
    public HHExpertMessage(Context context, String orderId) {
        super(context, orderId);
    }

    ImmutableMap getBody(int status) {
        ImmutableMap.Builder<String, Object> builder = getExpertBody(status);
        return builder.build();
    }


    @Override
    public HHRequestConfig getConfig(HHReplyType type) {
        ImmutableMap body = getBody(type.getStatus());
        switch (type) {
            case ESupp:
                return new HHAddSuppConfig(body);
            case Single:
            case Discuss:
                return new HHDiscussConfig(body);
            case Reject:
                return new HHReplyRefuseConfig(body);
            case ReplyAsk:
                return new HHReplyAskConfig(body);
            case Total:
                return new HHReplyConfig(body);
        }
        // Reached for any reply type with no case above, such as DAsk or DSupp.
        return new HHReplyConfig(null, body);
    }


    public ImmutableMap.Builder<String, Object> getExpertBody(int status) {
        ImmutableMap.Builder<String, Object> builder = getBaseBuilder(status);

        // Statuses 203 and 201 hide the doctor (showDoctor false), and any other status sets it to
        // true; for example, 202 gives true.
        if (status == 203 || status == 201) {
            builder.put("showDoctor", false);
        } else {
            builder.put("showDoctor", true);
        }
        return builder;
    }

}
