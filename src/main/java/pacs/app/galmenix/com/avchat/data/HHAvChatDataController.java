/*
 * Reports call events for a consultation order to the server as video-record entries. Each event
 * method fixes an action label and calls writeRecord, which builds the parameter map and issues an
 * HHWriteVideoRecordConfig request. Only endTime also posts an AutoRefresh event once the request
 * returns. Heartbeats use a separate request that carries just the order and the channel. The
 * shared instance is bound to the application context when one exists.
 */
package pacs.app.galmenix.com.avchat.data;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.model.HHEmptyModel;

import com.google.common.collect.ImmutableMap;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent;

public class HHAvChatDataController extends HHDataController<HHEmptyModel> {
    public static final String PERMISSION_FAIL = "获取音视频权限失败";
    public static final String VIDEO_ERROR = "视频出现错误";
    private static HHAvChatDataController sInstance;

    public static HHAvChatDataController getInstance(Context context) {
        if (sInstance == null) {
            Context context1 = context;
            if (context1.getApplicationContext() != null) {
                context1 = context1.getApplicationContext();
            }
            sInstance = new HHAvChatDataController(context1);
        }
        return sInstance;
    }

    public HHAvChatDataController(Context context) {
        super(context);
    }

    /**
     * Guava's ImmutableMap rejects null values, so a null orderId is replaced before the map is
     * built; actionTime is in whole seconds, so 12345678 ms becomes 12345.
     */
    private ImmutableMap buildParams(String orderId, String actionType, long channelId) {
        return ImmutableMap.of(
                "orderId", TextUtils.isEmpty(orderId) ? "" : orderId,
                "actionType", actionType,
                "actionTime", System.currentTimeMillis() / 1000,
                "channelid", channelId
        );
    }

    private void writeRecord(String orderId,
                             long channelId,
                             String action,
                             boolean emit) {
        request(new HHWriteVideoRecordConfig(buildParams(orderId, action, channelId)),
                (data, error) -> {
                    if(emit){
                        EventBus.getDefault().post(new HHConsulationEvent(HHCEventType.AutoRefresh));
                    }
                });
    }

    /**
     * The emit flag is false here and in every other event helper except endTime, so only the end
     * of a call triggers a refresh.
     */
    public void connect(String orderId, long channelId) {
        writeRecord(orderId, channelId, "专家进房成功", false);
    }

    public void endTime(String orderId, long channelId) {
        writeRecord(orderId, channelId, "end", true);
    }

    public void familyInvite(String orderId) {
        // Events with no channel send channelid as 0.
        writeRecord(orderId, 0, "医助发起邀请", false);
    }

    public void sendCallFailed(String orderId, long channelId) {
        writeRecord(orderId, channelId, "发送呼叫消息失败", false);
    }

    public void sendCallSuccess(String orderId, long channelId) {
        writeRecord(orderId, channelId, "发送呼叫消息成功", false);
    }

    public void sendCommonLog(String orderId, String action) {
        writeRecord(orderId, 0, action, false);
    }

    public void sendHeart(String orderId, long channelId) {
        ImmutableMap params = ImmutableMap.of(
                "orderId", orderId,
                "channelid", channelId
        );
        // No callback is passed, so the heartbeat result is never observed.
        request(new HHChatHeartConfig(params), null);
    }

    public void startTime(String orderId, long channelId) {
        writeRecord(orderId, channelId, "start", false);
    }

    public void userAndDoctorIn(String orderId) {
        writeRecord(orderId, 0, mContext.getString(R.string.hh_video_user_doctor_all_in), false);
    }

    public void userEnterRoom(String orderId, String destId) {
        // The action label is a string resource formatted with the peer's id.
        writeRecord(orderId, 0, mContext.getString(R.string.hh_video_user_enter_room, destId),false);
    }

    public void userLeaveRoom(String orderId, String destId) {
        writeRecord(orderId, 0, mContext.getString(R.string.hh_video_user_leave_room, destId),false);
    }
}
