/*
 * Holds the application context statically; getAppContext returns null until bindActivity is first
 * called.
 */
package pacs.app.galmenix.com.uikit;

import android.content.Context;

public class HHAppContext {
    private static Context appContext;

    public static void bindActivity(Context applicationContext) {
        appContext = applicationContext;
    }


    public static Context getAppContext() {
        return appContext;
    }
}
