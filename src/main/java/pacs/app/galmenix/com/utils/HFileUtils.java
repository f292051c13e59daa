package pacs.app.galmenix.com.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import app.galmenix.com.hhsdk.utils.HHDirUtils;

/**
 * 文件小工具：签名图片路径、删除文件、文件大小。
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
     * 字节数；文件不存在时为 0。
     */
    public static long getFileSize(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }
}
