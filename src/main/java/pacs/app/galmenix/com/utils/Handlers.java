/*
 * Hands out Android Handlers. Some are bound to the main looper. Others run on background
 * HandlerThreads, which are created lazily, started and cached by tag in one shared instance. All
 * handlers asked for with the same tag share one thread and its message queue.
 */
package pacs.app.galmenix.com.utils;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.HashMap;

public class Handlers {
    /**
     * Maps each tag to its started HandlerThread. Access is guarded by the map's own monitor in
     * obtainThread.
     */
    private final HashMap threads = new HashMap();
    private static Handlers instance;

    private Handlers(){}

    /**
     * The lookup and the insert run under one lock, so two callers with the same tag cannot start
     * two threads.
     */
    private HandlerThread obtainThread(String threadTag) {
        synchronized (threads) {
            HandlerThread t = (HandlerThread) threads.get(threadTag);
            if (t == null) {
                t = new HandlerThread(threadName(threadTag));
                // The thread is started before it is cached, because HandlerThread.getLooper
                // returns null for a thread that has not started.
                t.start();
                threads.put(threadTag, t);
            }
            return t;
        }
    }

    private static String threadName(String tag) {
        // A null or empty tag becomes "HT-Default" only in the thread name. The map key stays the
        // raw tag, so null and "" get separate threads that share this name.
        return "HT-" + (TextUtils.isEmpty(tag) ? "Default" : tag);
    }

    public static final Handler newHandler(Context context) {
        return new Handler(context.getMainLooper());
    }

    private static Handler mainHandler;

    /**
     * Creates one main-looper Handler on the first call and returns it afterwards. The context is
     * only used the first time.
     */
    public static Handler sharedHandler(Context context) {
        if (mainHandler == null) {
            mainHandler = new Handler(context.getMainLooper());
        }
        return mainHandler;
    }

    public synchronized static Handlers sharedInstance() {
        if (instance == null) {
            instance = new Handlers();
        }
        return instance;
    }

    public final Handler newHandler() {
        return newHandler("Default");
    }

    public final Handler newHandler(String threadTag) {
        HandlerThread t = obtainThread(threadTag);
        return new Handler(t.getLooper());
    }

}
