// Stand-in for com.tencent.imsdk.v2.V2TIMSDKListener (Tencent IM SDK, see V2TIMCallback).
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }
}
