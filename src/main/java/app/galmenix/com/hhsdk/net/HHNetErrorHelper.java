/*
 * Picks text for the user from a Volley error: timeouts and lost connections first, then the
 * error's own message, then the HTTP status.
 */
package app.galmenix.com.hhsdk.net;

import android.text.TextUtils;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Turns a network error into text for the user.
 */
public class HHNetErrorHelper {
    public static String getMessage(VolleyError error) {
        if (error == null) return "网络错误";
        if (error instanceof TimeoutError) return "网络超时，请重试";
        if (error instanceof NoConnectionError) return "网络连接失败，请检查网络";
        // This carries the server's message when HHGsonRequest rejected a status other than 200.
        if (!TextUtils.isEmpty(error.getMessage())) return error.getMessage();
        // A 502 reply with no message shows the code 502 in the text.
        if (error.networkResponse != null) return "服务错误(" + error.networkResponse.statusCode + ")";
        return "网络错误";
    }
}
