/*
 * Sends reply requests through the SDK data controller, typed to HHReplyModel, and createSender
 * keeps a single shared instance.
 */
package pacs.app.galmenix.com.conslulation.reply.sender;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import pacs.app.galmenix.com.conslulation.reply.config.HHReplyModel;

public class HHMessageSender extends HHDataController<HHReplyModel> {
    private static HHMessageSender sender;

    public HHMessageSender(Context context) {
        super(context);
    }

    public static HHMessageSender createSender(Context context) {
        if (null == sender) {
            // The first caller's application context is kept when it is available, so the shared
            // sender does not hold an Activity; later calls ignore their context argument.
            Context applicationContext = null != context.getApplicationContext() ? context.getApplicationContext() : context;
            sender = new HHMessageSender(applicationContext);
        }
        return sender;
    }


    public void send(HHRequestConfig config, HHDataControllerListener listener) {
        request(config, listener);
    }
}
