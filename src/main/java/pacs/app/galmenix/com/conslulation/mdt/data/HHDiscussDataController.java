/*
 * Builds the request parameters for fetching discussion talk tied to one order ID, then passes
 * them in an HHMdtTalkConfig to the inherited request method with the caller's listener.
 */
package pacs.app.galmenix.com.conslulation.mdt.data;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.google.common.collect.ImmutableMap;

public class HHDiscussDataController extends HHDataController<HHMdtTalkModel> {
    private String mOrderId;

    public HHDiscussDataController(Context context, String orderId
    ) {
        super(context);
        mOrderId = orderId;
    }

    private ImmutableMap buildParams() {
        // ImmutableMap.of rejects null values, so a null or empty ID becomes the literal text
        // "null"; the field is overwritten, so later calls reuse it.
        if (TextUtils.isEmpty(mOrderId)) {
            mOrderId = "null";
        }
        return ImmutableMap.of("orderId", mOrderId,
                "talk_count", 0
        );
    }

    public void getMdtTalk(HHDataControllerListener listener) {
        request(new HHMdtTalkConfig(buildParams()), listener);
    }
}
