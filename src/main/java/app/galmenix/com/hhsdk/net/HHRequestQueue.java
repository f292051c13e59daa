/*
 * Creates the one Volley queue lazily on first use and returns it on later calls; the context
 * matters only the first time.
 */
package app.galmenix.com.hhsdk.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * The app's one request queue (HttpURLConnection).
 */
public class HHRequestQueue {
    private static RequestQueue queue;

    public static synchronized RequestQueue getApplicationQueue(Context context) {
        if (queue == null) {
            File cache = new File(context.getCacheDir(), "volley");
            // The disk cache lives in the app cache's volley folder, and the network goes through
            // HurlStack.
            queue = new RequestQueue(new DiskBasedCache(cache), new BasicNetwork(new HurlStack()));
            // Without start, added requests would never be dispatched.
            queue.start();
        }
        return queue;
    }
}
