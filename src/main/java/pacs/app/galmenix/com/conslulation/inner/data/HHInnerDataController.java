/*
 * Sends the requests for this consultation flow. finish wraps an order id in a finish config and
 * sends it through emptyModelRequest, and requestList fetches the list config through request;
 * both report back through the given listener.
 */
package pacs.app.galmenix.com.conslulation.inner.data;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel;

public class HHInnerDataController extends HHDataController<HHConsulationListModel> {

    public HHInnerDataController(Context context) {
        super(context);
    }

    public void finish(String orderId, HHDataControllerListener listener) {
        // An empty or null id fails at once with an error message, and no request is sent.
        if (TextUtils.isEmpty(orderId)) {
            listener.onResult(false, "数据为空");
            return;
        }
        HHInnerFinishConfig config = new HHInnerFinishConfig(ImmutableMap.of("orderId", orderId));
        emptyModelRequest(config, listener);
    }

    public void requestList(HHDataControllerListener listener) {
        request(new HHInnerListConfig(), listener);
    }

}
