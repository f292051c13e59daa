/*
 * Chooses a cache directory, external when requested and mounted, otherwise internal, and makes a
 * named subfolder in it.
 */
package app.galmenix.com.hhsdk.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Cache directories.
 */
public class HHDirUtils {
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File dir = null;
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // This may still be null, in which case the internal cache dir is used.
            dir = context.getExternalCacheDir();
        }
        return dir != null ? dir : context.getCacheDir();
    }

    public static String getCacheDir(Context context, String subDir) {
        File dir = new File(getCacheDirectory(context, true), subDir);
        // Null when the folder neither exists nor can be created.
        return dir.isDirectory() || dir.mkdirs() ? dir.getAbsolutePath() : null;
    }
}
