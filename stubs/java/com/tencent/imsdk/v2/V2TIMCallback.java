// Stand-in for com.tencent.imsdk.v2.V2TIMCallback (Tencent IM SDK; the served 5.1.62 ships
// Android-only native code and lacks members the app calls).
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
