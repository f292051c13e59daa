// Stand-in for com.tencent.imsdk.v2.V2TIMManager (Tencent IM SDK; the served 5.1.62 ships
// Android-only native code and lacks addIMSDKListener and the 3-argument initSDK). No IM service
// exists here: initSDK reports a connection, login records the user (user id and sig must be
// given), and the stand-in server side hands custom messages to the logged-in user through
// deliverCustomMessage. Callbacks run on the main looper.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private volatile boolean initialized;
    private volatile String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        initialized = true;
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onConnecting();
            for (V2TIMSDKListener l : sdkListeners) l.onConnectSuccess();
        });
        return true;
    }

    public void login(final String userID, String userSig, final V2TIMCallback callback) {
        if (!initialized) {
            post(() -> { if (callback != null) callback.onError(6013, "sdk not init"); });
            return;
        }
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            post(() -> { if (callback != null) callback.onError(6017, "invalid parameters"); });
            return;
        }
        if (loginUser != null && !loginUser.equals(userID)) MESSAGE_MANAGER.clear();
        loginUser = userID;
        post(() -> { if (callback != null) callback.onSuccess(); });
    }

    public void logout(final V2TIMCallback callback) {
        loginUser = null;
        MESSAGE_MANAGER.clear();
        post(() -> { if (callback != null) callback.onSuccess(); });
    }

    public int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** The logged-in user id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    /** Seconds. */
    public long getServerTime() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * The stand-in server side: delivers a custom message from fromUserId to the logged-in user,
     * stamped now, to the message listeners on the main looper. Returns false (nothing delivered)
     * when no user is logged in.
     */
    public boolean deliverCustomMessage(String fromUserId, byte[] data) {
        if (loginUser == null) return false;
        final V2TIMMessage message = new V2TIMMessage(fromUserId, getServerTime(), data);
        post(() -> MESSAGE_MANAGER.receive(message));
        return true;
    }
}
