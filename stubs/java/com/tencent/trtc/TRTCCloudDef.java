// Stand-in for com.tencent.trtc.TRTCCloudDef (TRTC SDK; the served 13.2 ships Android-only native
// code): the parameter classes and constants the app uses.
package com.tencent.trtc;

import java.util.ArrayList;

public class TRTCCloudDef {
    public static final int TRTC_VIDEO_QOS_PREFERENCE_SMOOTH = 1;
    public static final int TRTC_VIDEO_RENDER_MODE_FILL = 0;
    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;

    /**
     * Only the fields the app sets exist here; the SDK's TRTCParams carries more, such as role and
     * privateMapKey.
     */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String strRoomId;
    }

    public static class TRTCNetworkQosParam {
        public int preference;
    }

    public static class TRTCRenderParams {
        public int fillMode;
    }

    public static class TRTCQuality {
        public String userId;
        public int quality;
    }

    public static class TRTCMixUser {
        public String roomId;
        public String userId;
        public int zOrder;
        public int x, y, width, height;
        public boolean pureAudio;
        public int streamType;
        public int inputType;
    }

    public static class TRTCTranscodingConfig {
        public int appId, bizId, mode;
        public int videoWidth, videoHeight, videoBitrate, videoFramerate, videoGOP;
        public int audioSampleRate, audioBitrate, audioChannels;
        public ArrayList<TRTCMixUser> mixUsers;
        public String streamId;
    }
}
