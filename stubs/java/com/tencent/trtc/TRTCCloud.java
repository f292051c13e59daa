// Stand-in for com.tencent.trtc.TRTCCloud (TRTC SDK; the served 13.2 ships Android-only native
// code). No media service exists here: entering a room succeeds once the params name a user, a sig
// and a room; views get bound to user ids; custom commands are accepted while in a room. The remote side of a
// call is driven through remoteUserEnterRoom / remoteUserLeaveRoom / remoteCustomCmdMsg (for the
// stand-in server and tests). Listener calls run on the main looper.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {
    public interface BGMNotify {
        void onBGMStart(int errCode);

        void onBGMProgress(long progress, long duration);

        void onBGMComplete(int err);
    }

    private static TRTCCloud instance;
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private volatile TRTCCloudListener listener;
    private TXCloudVideoView localView;
    private String room;
    private int recvSeq;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public static void setLogCompressEnabled(boolean enabled) {
    }

    private void post(final ListenerCall call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) call.run(l);
        });
    }

    private interface ListenerCall {
        void run(TRTCCloudListener l);
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
    }

    /** Reports onEnterRoom with the elapsed milliseconds (> 0), or onError and onEnterRoom(-1). */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        String r = params == null ? null : params.strRoomId != null && !params.strRoomId.isEmpty()
                ? params.strRoomId : params.roomId > 0 ? String.valueOf(params.roomId) : null;
        if (params == null || TextUtils.isEmpty(params.userId) || TextUtils.isEmpty(params.userSig) || r == null) {
            post(l -> {
                l.onError(-3316, "invalid enterRoom params", null);
                l.onEnterRoom(-3316);
            });
            return;
        }
        room = r;
        post(l -> l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
    }

    public void exitRoom() {
        boolean wasIn = room != null;
        room = null;
        remoteViews.clear();
        if (wasIn) post(l -> l.onExitRoom(0));
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public void startLocalAudio(int quality) {
        if (room != null) post(TRTCCloudListener::onMicDidReady);
    }

    /** Returns false when not in a room. */
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        return room != null && data != null;
    }

    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
    }

    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        deviceManager.switchCamera(frontCamera);
        if (localView != null && localView != view) localView.showStream(null);
        localView = view;
        if (view != null) view.showStream("本地画面");
    }

    public void stopLocalPreview() {
        if (localView != null) localView.showStream(null);
        localView = null;
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        TXCloudVideoView old = remoteViews.put(userId, view);
        if (old != null && old != view) old.showStream(null);
        if (view != null) view.showStream(userId);
    }

    public void stopRemoteView(String userId, int streamType) {
        TXCloudVideoView v = remoteViews.remove(userId);
        if (v != null) v.showStream(null);
    }

    /** Stand-in server side: a remote user joins the room, with audio and video. */
    public void remoteUserEnterRoom(final String userId) {
        if (room == null) return;
        post(l -> {
            l.onRemoteUserEnterRoom(userId);
            l.onUserAudioAvailable(userId, true);
            l.onFirstAudioFrame(userId);
            l.onUserVideoAvailable(userId, true);
        });
    }

    /** Stand-in server side: a remote user leaves the room. */
    public void remoteUserLeaveRoom(final String userId, final int reason) {
        if (room == null) return;
        post(l -> {
            l.onUserVideoAvailable(userId, false);
            l.onUserAudioAvailable(userId, false);
            l.onRemoteUserLeaveRoom(userId, reason);
        });
    }

    /** Stand-in server side: a custom command from a remote user in the room. */
    public void remoteCustomCmdMsg(final String userId, final int cmdID, final byte[] message) {
        if (room == null) return;
        final int seq = ++recvSeq;
        post(l -> l.onRecvCustomCmdMsg(userId, cmdID, seq, message));
    }
}
