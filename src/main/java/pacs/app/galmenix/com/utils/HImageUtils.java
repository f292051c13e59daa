/*
 * Gives image code timestamped file names, writes bitmaps to disk and supplies Glide request
 * options for general images and round avatars.
 */
package pacs.app.galmenix.com.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;

import app.galmenix.com.hhsdk.utils.HHDirUtils;
import app.galmenix.com.hhsdk.utils.HHFileUtils;
import pacs.app.galmenix.com.R;

/**
 * Image helpers: photo file path, saving bitmaps, Glide load options.
 */
public class HImageUtils {

    /**
     * A new path to save a photo to (its directory made).
     */
    public static String createImagePath(Context context) {
        // The name comes from the current millisecond, so two calls in the same millisecond yield
        // the same path.
        return HHDirUtils.getCacheDir(context, "images") + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg";
    }

    public static boolean bitmaoSaveFile(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) return false;
        File file = new File(path);
        // Parent directories are created first so the stream can open; a null bitmap or path, or
        // any exception while writing, yields false.
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Saves as JPEG and returns the path; null on failure.
     */
    public static String saveBitmap(Bitmap bitmap, Context context) {
        // Writing and error handling are left to HHFileUtils.saveBitmap, with a timestamped JPEG
        // name like createImagePath's.
        return HHFileUtils.saveBitmap(context, bitmap, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    public static RequestOptions getImageLoadOptions() {
        return new RequestOptions().error(R.drawable.hh_loading_error);
    }

    public static RequestOptions getUserOptions() {
        // The avatar drawable serves as both placeholder and error image, so a failed load looks
        // like a missing photo.
        return RequestOptions.circleCropTransform().placeholder(R.drawable.hh_sdk_audio_avatar).error(R.drawable.hh_sdk_audio_avatar);
    }
}
