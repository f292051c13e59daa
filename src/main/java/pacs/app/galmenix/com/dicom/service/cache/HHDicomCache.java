package pacs.app.galmenix.com.dicom.service.cache;

import android.content.Context;

import app.galmenix.com.hhsdk.utils.HHStringUtils;

import java.io.File;

/**
 * Local cache of DICOM files: one address always gives the same file, named by the address's SHA-1.
 */
public class HHDicomCache {
    public static String createPath(String url, Context context) {
        File dir = new File(context.getCacheDir(), "dicom");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath() + File.separator + HHStringUtils.getSHA1(url);
    }
}
