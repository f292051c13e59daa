package pacs.app.galmenix.com.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;

import app.galmenix.com.hhsdk.utils.HHDirUtils;
import pacs.app.galmenix.com.R;

/**
 * 图片工具：拍照文件路径、保存位图、Glide 加载选项。
 */
public class HImageUtils {

    /**
     * 新建一张照片的保存路径（目录已建好）。
     */
    public static String createImagePath(Context context) {
        return HHDirUtils.getCacheDir(context, "images") + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg";
    }

    public static boolean bitmaoSaveFile(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) return false;
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 存为 JPEG，返回路径；失败时为 null。
     */
    public static String saveBitmap(Bitmap bitmap, Context context) {
        String path = createImagePath(context);
        if (bitmap == null) return null;
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? path : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static RequestOptions getImageLoadOptions() {
        return new RequestOptions().error(R.drawable.hh_loading_error);
    }

    public static RequestOptions getUserOptions() {
        return RequestOptions.circleCropTransform().placeholder(R.drawable.hh_sdk_audio_avatar).error(R.drawable.hh_sdk_audio_avatar);
    }
}
