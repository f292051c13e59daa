package pacs.app.galmenix.com.utils;

import android.content.Context;
import android.net.Uri;

import app.galmenix.com.hhsdk.utils.HHFileUtils;

/**
 * 由 Uri 取文件的绝对路径，取不到时为 null。
 */
public class HHFilePathFromUri {
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (context == null || uri == null) return null;
        String path = HHFileUtils.getRealFilePath(context, uri);
        return path != null && new java.io.File(path).exists() ? path : null;
    }
}
