/*
 * Prepares the SDK's local storage: init sets up the shared-preferences wrapper and a Reservoir
 * cache sized 50 * 1024 * 1024 (52428800). An IOException from either step is logged, not
 * rethrown.
 */
package app.galmenix.com.hhsdk;

import android.content.Context;

import app.galmenix.com.hhsdk.cache.HHSharedPreferences;
import app.galmenix.com.hhsdk.cache.Reservoir;

import com.orhanobut.logger.Logger;

import java.io.IOException;

public class HHSdk {
    public static void init(Context ctx){
        initCache(ctx);
    }
    static void initCache(Context ctx) {
        try {
            HHSharedPreferences.init(ctx);
            Reservoir.init(ctx, 50 * 1024 * 1024);
        } catch (IOException e) {
            Logger.e(e.toString());
        }
    }
}
