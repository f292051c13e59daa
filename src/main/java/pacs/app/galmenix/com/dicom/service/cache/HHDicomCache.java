package pacs.app.galmenix.com.dicom.service.cache;

import android.content.Context;

import app.galmenix.com.hhsdk.utils.HHStringUtils;

import java.io.File;

/**
 * 影像文件的本地缓存：同一地址总是同一个文件，以地址的 SHA-1 命名。
 */
public class HHDicomCache {
    public static String createPath(String url, Context context) {
        File dir = new File(context.getCacheDir(), "dicom");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath() + File.separator + HHStringUtils.getSHA1(url);
    }
}
