/*
 * Saves a bitmap either to a file through HHFileUtils.saveBitmap, returning its path, or into the
 * shared Pictures collection through MediaStore, ending with a toast. showLoading and showResult
 * bracket a save with a spinner.
 */
package pacs.app.galmenix.com.media.image;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import app.galmenix.com.hhsdk.utils.HHFileUtils;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.OutputStream;

/**
 * Saves images: onlySave stores in the cache directory and gives the path; save2Gallery stores in the system gallery and tells the result.
 */
public class Save {
    private final Context context;
    private KProgressHUD hud;

    public Save(Context context) {
        this.context = context;
    }

    public void showLoading() {
        hud = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).show();
    }

    public String onlySave(Bitmap bitmap) {
        // The file name is the current time in milliseconds plus ".jpg"; what comes back on
        // failure is up to HHFileUtils.
        return HHFileUtils.saveBitmap(context, bitmap, System.currentTimeMillis() + ".jpg");
    }

    public void save2Gallery(Bitmap bitmap) {
        boolean ok = false;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Places the image under the Pictures folder of shared storage.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // A null uri means the entry could not be created; ok then stays false and the failure
        // toast is shown.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
                // ok is true only when the stream opened and JPEG compression at quality 95
                // reported success; any exception is swallowed and counts as a failure.
                ok = os != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 95, os);
            } catch (Exception ignored) {
            }
        }
        showResult(ok);
    }

    /** Hides the loading shown by showLoading and tells whether the image was saved. */
    public void showResult(boolean ok) {
        // hud is null when showLoading was never called, so a save can run without a spinner.
        if (hud != null) hud.dismiss();
        Toast.makeText(context, ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
