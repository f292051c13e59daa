// Stand-in for com.dueeeke.videoplayer.exo.ExoMediaSourceHelper (DKPlayer's ExoPlayer media source
// builder; ExoPlayer 2.18.1 is not served): a process-wide instance bound to the application.
package com.dueeeke.videoplayer.exo;

import android.content.Context;

public final class ExoMediaSourceHelper {
    private static ExoMediaSourceHelper instance;
    private final Context appContext;

    private ExoMediaSourceHelper(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized ExoMediaSourceHelper getInstance(Context context) {
        if (instance == null) instance = new ExoMediaSourceHelper(context);
        return instance;
    }
}
