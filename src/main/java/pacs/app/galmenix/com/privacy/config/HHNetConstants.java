/*
 * Adds shared request fields to a map and turns it into a link string through HHStringUtils.
 */
package pacs.app.galmenix.com.privacy.config;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.HashMap;

import pacs.app.galmenix.com.privacy.utils.HHStringUtils;

public final class HHNetConstants {

    /**
     * A null map is replaced by a new one. Otherwise the caller's map is changed in place, and
     * these keys overwrite any entries with the same names. The pid goes under two keys, and
     * random holds the current time in milliseconds.
     */
    static HashMap fillCommonParams(HashMap parameter, String pid) {
        if (parameter == null) {
            parameter = new HashMap();
        }
        parameter.put("pid", pid);
        parameter.put("sdkProductId", pid);
        parameter.put("actionSource", "Android");
        parameter.put("random", String.valueOf(System.currentTimeMillis()));
        parameter.put("os_version", Build.VERSION.SDK_INT);
        parameter.put("mobile_model", Build.MODEL);
        parameter.put("videoType", "TRTC");
        return parameter;
    }

    public static String commonParams(HashMap<String, Object> parameter, @NonNull String pid) {
        HashMap tmp = fillCommonParams(parameter, pid);
        return HHStringUtils.createLinkString(tmp, true);
    }
}
