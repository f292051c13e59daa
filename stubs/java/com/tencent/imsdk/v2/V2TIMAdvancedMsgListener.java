// Stand-in for com.tencent.imsdk.v2.V2TIMAdvancedMsgListener (Tencent IM SDK, see V2TIMCallback).
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
