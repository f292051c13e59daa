package pacs.app.galmenix.com.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import app.galmenix.com.hhsdk.utils.HHDirUtils;

/**
 * File helpers: signature image path, file deletion, file size.
 */
public class HFileUtils {

    public static String getSignFilePath(Context context, String orderId) {
        return HHDirUtils.getCacheDir(context, "sign") + File.separator + "sign_" + orderId + ".png";
    }

    public static void delFile(String path) {
        if (TextUtils.isEmpty(path)) return;
        File file = new File(path);
        if (file.isFile()) file.delete();
    }

    /**
     * Size in bytes; 0 when the file doesn't exist.
     */
    public static long getFileSize(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }
}
