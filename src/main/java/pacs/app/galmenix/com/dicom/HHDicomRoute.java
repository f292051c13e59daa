/*
 * Opens the tagging screen, handing it the bitmap through a static field in HHDicomConstants
 * instead of the intent.
 */
package pacs.app.galmenix.com.dicom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

public class HHDicomRoute {
    /**
     * 打开Dicom形态标注页面
     */
    public static void dicomTag(Context context, Bitmap bitmap) {
        Intent intent = new Intent(context, HHDicomTagActivity.class);
        HHDicomConstants.tagBitmap = bitmap;
        context.startActivity(intent);
    }
}
