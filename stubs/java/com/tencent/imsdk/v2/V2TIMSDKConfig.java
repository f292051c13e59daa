// Stand-in for com.tencent.imsdk.v2.V2TIMSDKConfig (Tencent IM SDK, see V2TIMCallback).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public static final int V2TIM_LOG_NONE = 0;
    private int logLevel = 3;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
