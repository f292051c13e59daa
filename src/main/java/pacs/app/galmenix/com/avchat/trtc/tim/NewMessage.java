/*
 * Decodes custom IM message bytes as UTF-8 JSON into a Body and routes them: a CALL command goes
 * to TRTCInComing.accept(), and every other command goes to the one registered listener. The
 * singleton holds a single listener slot, which addNewMessageListener() overwrites and
 * clearListener() empties. Every parse or dispatch error is caught and logged, so a bad message is
 * dropped without reaching any receiver.
 */
package pacs.app.galmenix.com.avchat.trtc.tim;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import pacs.app.galmenix.com.avchat.receiver.TRTCInComing;

public class NewMessage {

    private OnTimNewMessage listener;

    private final Context context;

    private static NewMessage instance;

    private NewMessage(Context context) {
        this.context = context;
    }

    public static NewMessage getInstance(Context context) {
        synchronized (NewMessage.class) {
            if (instance == null) {
                instance = new NewMessage(context);
            }
            return instance;
        }
    }


    void reset() {

    }

    /**
     * Replaces any earlier listener; only the most recent one receives non-call messages.
     */
    public void addNewMessageListener(OnTimNewMessage l) {
        this.listener = l;
    }

    void onMessageReceived(String userid, byte[] data) {
        dispatchMessage(userid, data);
    }


    /**
     * dispatch the custom message
     *
     * @param data
     */
    private void dispatchMessage(String senderId, byte[] data) {
        try {
            // This null check guards only the log line; null data makes the String constructor
            // throw, and the catch below logs it.
            if (data != null)
                Logger.e("get im data length ---->" + data.length);

            String data_str = new String(data, "UTF-8");
            Gson gson = new Gson();
            Body body = gson.fromJson(data_str, Body.class);
            // Gson returns null for empty or whitespace-only text, so such a message stops here.
            if (body == null) {
                Logger.e("get new parserCustomMessage  body = null json-->" + data_str + " elem.getData() size --->" + data.length);
                return;
            }
            Logger.e("Im message ----->" + data_str);
            // Call invitations bypass the listener entirely and start the incoming call flow.
            if (TextUtils.equals(body.getCommand(), TCommand.CALL.getCommand())) {
                TRTCInComing.accept(context, body);
            } else {
                // With no listener registered, non-call messages are parsed and then discarded.
                if (listener != null) {
                    Logger.e("call back message listener");
                    listener.onMessage(senderId, body, data_str);
                }
            }
        } catch (Exception e) {
            Logger.e("parserCustomMessage error:" + e.getMessage());
        }
    }


    public interface OnTimNewMessage {
        void onMessage(String senderId, Body body, String model_str);
    }

    public void clearListener() {
        this.listener = null;
    }
}
