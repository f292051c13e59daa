package pacs.app.galmenix.com.log;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.orhanobut.logger.Logger;

/**
 * 操作埋点：记到日志里（动作名与参数）。
 */
public class PointManager {
    public static void addCommonAction(Context context, String action, ImmutableMap<String, String> params) {
        Logger.i("point " + action + " " + (params == null ? "{}" : params.toString()));
    }
}
