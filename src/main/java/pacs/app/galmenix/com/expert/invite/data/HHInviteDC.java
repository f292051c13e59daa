/*
 * Sends the invite request for one expert on the order whose id it was built with, passing the
 * reply to the caller's listener.
 */
package pacs.app.galmenix.com.expert.invite.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;

import com.google.common.collect.ImmutableMap;

public class HHInviteDC extends HHDataController<HHEmptyModel> {

    private final String mOrderId;

    public HHInviteDC(Context context, String orderId) {
        super(context);
        mOrderId = orderId;
    }

    public void invite(String expertId, HHDataControllerListener listener) {
        // ImmutableMap.of rejects null keys and values, so a missing order id or expert id throws
        // here before any request is made.
        HHInviteConfig config = new HHInviteConfig(ImmutableMap.of("orderId", mOrderId, "expertId", expertId));
        request(config, listener);
    }
}
