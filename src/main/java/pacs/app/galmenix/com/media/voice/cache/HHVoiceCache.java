/*
 * Maps remote voice URLs to files in an "audio" folder under the app cache directory, and keeps an
 * in-memory table of duration text keyed by URL. Only non-empty strings starting with "http" count
 * as remote; any other string is treated as a local path and passed through unchanged. The table
 * is static, so every view shares it until clearCache empties it.
 */
package pacs.app.galmenix.com.media.voice.cache;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.HashMap;

public class HHVoiceCache {

    /**
     * Holds URL to duration text; getCacheTime returns null for a URL that was never added.
     */
    private static final HashMap cacheTimes = new HashMap();

    private static String getAudioDir(Context context) {
        String rootDir = context.getCacheDir().getAbsolutePath() + File.separator + "audio";
        File dir = new File(rootDir);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return rootDir;
    }

    public static void addCacheTime(String url, String time) {
        cacheTimes.put(url, time);
    }

    private static boolean isUrl(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("http");
    }

    public static void clearCache() {
        cacheTimes.clear();
    }

    public static String createPath(String url, Context context) {
        if (!isUrl(url)) return url;

        String path = getAudioDir(context);
        String fileName = HHStringUtils.getSHA1(url);
        Logger.e(url);
        Logger.e(fileName);
        return path + File.separator + fileName;
    }

    public static boolean existsFile(String url, Context context) {
        if (TextUtils.isEmpty(url)) return false;
        if (isUrl(url)) {
            url = createPath(url, context);
        }
        File file = new File(url);
        return file.exists();
    }

    public static String getCacheTime(String url) {
        return (String) cacheTimes.get(url);
    }

    /**
     * The current time in milliseconds names the new recording, giving
     * <cacheDir>/audio/<millis>.amr.
     */
    public static String getRecordFile(Context context) {
        String name = String.valueOf(System.currentTimeMillis());
        String path = getAudioDir(context);
        return path + File.separator + name + ".amr";
    }
}
