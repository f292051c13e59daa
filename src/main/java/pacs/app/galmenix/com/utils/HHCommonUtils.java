package pacs.app.galmenix.com.utils;

import android.os.SystemClock;

/**
 * 防止连续点击。
 */
public class HHCommonUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClick = -MIN_INTERVAL;

    /**
     * 距上次点击不足 500 毫秒时为 true（这次点击应忽略）。
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL) return true;
        lastClick = now;
        return false;
    }
}
