/*
 * Runs the video-consultation requests for one order, whose id is fixed at construction and sent
 * with every call. The before-video and time-update calls build a config from a parameter map and
 * pass it to the inherited request method with a data-controller listener. The room-id call goes
 * straight through HHNetFetch with Volley success and error listeners.
 */
package pacs.app.galmenix.com.conslulation.video.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.net.HHNetFetch;

import com.android.volley.Response;
import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.conslulation.video.data.model.GetRoomIdModel;

public class HHVideoDataController extends HHDataController<HHEmptyModel> {
    private final String mOrderId;

    public HHVideoDataController(Context context, String orderId){
        super(context);
        mOrderId = orderId;
    }

    public void beforeVideo(HHDataControllerListener listener){
        HHBeforeVideoConfig config = new HHBeforeVideoConfig(ImmutableMap.of("orderId", mOrderId));
        request(config, listener);
    }

    /**
     * The provided time is sent alongside the order id in one map. Guava's ImmutableMap.of throws
     * on a null value, so a null order id fails here before any request is made.
     */
    public void updateTime(long time, HHDataControllerListener listener) {
        HHUpdateTimeConfig config = new HHUpdateTimeConfig(
                ImmutableMap.of(
                        "orderId", mOrderId,
                        "provideTime", time
                )
        );
        request(config, listener);
    }

    /**
     * The result arrives typed as GetRoomIdModel through the Volley listeners, not through the
     * controller's listener.
     */
    public void getRoomId(Response.Listener<GetRoomIdModel> l, Response.ErrorListener errorListener){
        HHGetRoomIdConfig config = new HHGetRoomIdConfig(mOrderId);
        HHNetFetch.request(mContext, config, l, errorListener);
    }
}
