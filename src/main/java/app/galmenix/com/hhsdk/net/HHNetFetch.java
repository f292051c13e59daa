package app.galmenix.com.hhsdk.net;

import android.content.Context;

import com.android.volley.Response;

/**
 * The entry for requests that have no data controller.
 */
public class HHNetFetch {
    public static <T> void request(Context context, HHRequestConfig config, Response.Listener<T> listener, Response.ErrorListener error) {
        HHRequestQueue.getApplicationQueue(context).add(new HHGsonRequest<T>(config, listener, error));
    }
}
