/*
 * Renders a view into a bitmap and compresses bitmaps to JPEG bytes.
 */
package app.galmenix.com.hhsdk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * View snapshots and images to bytes.
 */
public class HHImageUtils {
    public static Bitmap getCacheBitmapFromView(View view) {
        // A view not yet laid out has size 0, which createBitmap rejects, so it gets a 1×1 bitmap
        // instead.
        int w = Math.max(view.getWidth(), 1), h = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static byte[] bitmap2byte(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality is 90, and JPEG drops any transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // After recycle, the caller must not use the bitmap again.
        if (recycle) bitmap.recycle();
        return out.toByteArray();
    }
}
