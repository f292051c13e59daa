/*
 * Takes an incoming call message, waits until the main task has finished launching, then loads the
 * consultation order and opens the waiting call screen with a room id. accept() re-posts itself
 * every 200 ms on a shared handler until HHAppUtils.isMainTaskLaunching() is false, then passes
 * the Body to the lazily created singleton's handleIncoming(). handleIncoming() sets the
 * processing flag, requests the order details, and on success fetches a room id and calls
 * TrtcChatAct.wait(), unless HHChatLock reports a call already in progress. The processing flag,
 * currentBody and the two cached data controllers are state shared by every message the singleton
 * handles.
 */
package pacs.app.galmenix.com.avchat.receiver;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.avchat.HHChatLock;
import pacs.app.galmenix.com.avchat.data.HHAvChatDataController;
import pacs.app.galmenix.com.avchat.trtc.TrtcChatAct;
import pacs.app.galmenix.com.avchat.trtc.tim.Body;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.video.data.HHVideoDataController;
import pacs.app.galmenix.com.conslulation.video.data.model.GetRoomIdModel;
import pacs.app.galmenix.com.utils.Handlers;

public class TRTCInComing {

    /**
     * True while a detail request is outstanding; a message that arrives during that window is
     * logged and dropped.
     */
    private boolean processing = false;

    private final Context context;

    private static TRTCInComing instance;

    private Body currentBody;

    private HHConsulationDetailController detailController;

    private HHVideoDataController videoDataController;

    private String videoOrderNumber;


    private TRTCInComing(Context context) {
        this.context = context;
    }

    /**
     * The context given on the first call is kept for the life of the singleton, and later context
     * arguments are ignored.
     */
    public static TRTCInComing getInstance(Context context) {
        synchronized (TRTCInComing.class) {
            if (instance == null) {
                instance = new TRTCInComing(context);
            }
            return instance;
        }
    }

    public static void accept(final Context context, final Body body) {
        // While the main task is still launching, the same body is posted again after another 200
        // ms, so a call that arrives during startup is retried rather than lost.
        Handlers.sharedHandler(context).postDelayed(() -> {
            if (!HHAppUtils.isMainTaskLaunching()) {
                getInstance(context).handleIncoming(body);
            } else {
                accept(context, body);
            }
        }, 200);
    }


    private void handleIncoming(Body body) {
        Logger.e("enter callback --->");
        if (body == null) return;

        if (processing) {
            //  当前正在处理
            Logger.e("have new incoming ,but can not deal");
            sendCommonLog2("有其他视频正在处理");
            // Clearing the flag here means the message after a dropped one is accepted, even if
            // the first detail request has not answered yet.
            processing = false;
            return;
        }
        currentBody = body;
        processing = true;
        String orderNo = currentBody.getOrderId();
        // The detail controller is built with the first order number it sees and then reused; the
        // current order number is passed to requestDetailWithId on each call.
        getOrCreateDetailController(currentBody.getOrderId()).requestDetailWithId(orderNo, new HHDataControllerListener() {
            @Override
            public void onResult(boolean result, String message) {
                // Cleared before the outcome is checked, so a failed or throwing result also
                // releases the busy state.
                processing = false;
                try {
                    if (result) {
                        // The call lock is checked only after the details have loaded, so a call
                        // that started meanwhile still causes this one to be given up.
                        if (HHChatLock.Companion.isLock()) {
                            //  有正在进行的视频聊天 应该直接拒绝
                            if (currentBody != null) {
                                sendCommonLog2("有其他视频正在处理,放弃");
                            }
                        } else {
                            //  没有视频聊天进行中 获取房间号后进入等待界面
                            if (detailController != null && detailController.mData != null) {
                                getOrCreateVideoDataController(currentBody.getOrderId()).getRoomId(new Response.Listener<GetRoomIdModel>() {
                                    @Override
                                    public void onResponse(GetRoomIdModel response) {
                                        String roomId = response.getRoomId();
                                        // Only a non-empty room id opens the waiting screen; an
                                        // error from the room id request is ignored and nothing is
                                        // shown.
                                        if (roomId != null && !TextUtils.isEmpty(roomId)) {
                                            TrtcChatAct.Companion.wait(context, detailController.mData.order, roomId);
                                        }
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                    }
                                });
                            }
                        }
                    } else {
                        // On a failed detail request the server message is shown as a long toast.
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Logger.e("requestDetailWithId error:" + e.getMessage());
                }
            }
        });
    }

    private HHConsulationDetailController getOrCreateDetailController(String orderNumber) {
        if (detailController == null) {
            detailController = new HHConsulationDetailController(orderNumber, context);
        }
        return detailController;
    }

    private HHVideoDataController getOrCreateVideoDataController(String orderNumber) {
        // The controller is reused only for consecutive requests with the same order: order A,
        // then B, then A again creates three controllers.
        if (videoDataController == null || !TextUtils.equals(videoOrderNumber, orderNumber)) {
            videoDataController = new HHVideoDataController(context, orderNumber);
            videoOrderNumber = orderNumber;
        }
        return videoDataController;
    }

    //  发送日志
    private void sendCommonLog2(String content) {
        // Logs sent before any message has been handled carry an empty order number.
        String orderNumber = "";
        if (currentBody != null) {
            orderNumber = currentBody.getOrderId();
        }
        HHAvChatDataController.getInstance(context).sendCommonLog(orderNumber, content);
    }
}
