package pacs.app.galmenix.com.log;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.orhanobut.logger.Logger;

/**
 * Action tracking: written to the log (action name and parameters).
 */
public class PointManager {
    public static void addCommonAction(Context context, String action, ImmutableMap<String, String> params) {
        Logger.i("point " + action + " " + (params == null ? "{}" : params.toString()));
    }
}
