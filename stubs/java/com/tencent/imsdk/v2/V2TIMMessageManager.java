// Stand-in for com.tencent.imsdk.v2.V2TIMMessageManager (Tencent IM SDK, see V2TIMCallback): the
// message listeners, and the read marks of received messages.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMMessage> unread = new ArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    /** Marks every received message from that user as read. */
    public void markC2CMessageAsRead(String userID, final V2TIMCallback callback) {
        synchronized (unread) {
            for (int i = unread.size() - 1; i >= 0; i--) {
                V2TIMMessage m = unread.get(i);
                if (m.getUserID() != null && m.getUserID().equals(userID)) {
                    m.read = true;
                    unread.remove(i);
                }
            }
        }
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    void receive(V2TIMMessage message) {
        synchronized (unread) {
            unread.add(message);
        }
        for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(message);
    }

    void clear() {
        synchronized (unread) {
            unread.clear();
        }
    }
}
