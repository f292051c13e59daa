package pacs.app.galmenix.com.utils;

import android.os.SystemClock;

/**
 * Guards against repeated clicks.
 */
public class HHCommonUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClick = -MIN_INTERVAL;

    /**
     * True when less than 500 ms passed since the last click (this click is to be ignored).
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL) return true;
        lastClick = now;
        return false;
    }
}
