// Stand-in for com.tencent.imsdk.v2.V2TIMMessage (Tencent IM SDK, see V2TIMCallback): a received
// one-to-one message; only custom messages exist in the stand-in.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final String userID;
    private final long timestamp;
    private final V2TIMCustomElem customElem;
    boolean read;

    V2TIMMessage(String userID, long timestamp, byte[] data) {
        this.userID = userID;
        this.timestamp = timestamp;
        this.customElem = new V2TIMCustomElem(data);
    }

    /** The sender. */
    public String getUserID() {
        return userID;
    }

    /** Seconds, on the server clock. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return V2TIM_ELEM_TYPE_CUSTOM;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public boolean isRead() {
        return read;
    }
}
