package pacs.app.galmenix.com.utils;

import android.content.Context;
import android.net.Uri;

import app.galmenix.com.hhsdk.utils.HHFileUtils;

/**
 * The absolute path of a Uri's file; null when none can be had.
 */
public class HHFilePathFromUri {
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (context == null || uri == null) return null;
        String path = HHFileUtils.getRealFilePath(context, uri);
        return path != null && new java.io.File(path).exists() ? path : null;
    }
}
