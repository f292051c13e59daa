/*
 * Copies bitmaps and picked files into app cache folders and checks file paths. saveBitmap writes
 * a Bitmap as JPEG under the cache's bitmap folder, made through fileIsExist. copyFiles calls
 * copyFile for each Uri; copyFile asks getRealFilePath for a path only to reuse its extension,
 * then streams the Uri's content into a timestamp-named file in the upload cache folder. isVideo
 * judges a path by its extension. Failures are logged and returned as null or false, not thrown.
 */
package app.galmenix.com.hhsdk.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class HHFileUtils {

    /**
     * Returns the saved file's absolute path, or null when the folder can't be made or writing
     * fails; quality 80 is used, and an existing file of the same name is overwritten.
     */
    public static String saveBitmap(Context context, Bitmap b, String fileName) {
        String dir = HHDirUtils.getCacheDirectory(context, false).getAbsolutePath() + "/bitmap/";
        if (fileIsExist(dir)) {
            File path = new File(dir, fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(path);
                b.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                fos.flush();
                return path.getAbsolutePath();
            } catch (IOException e) {
                Logger.i("takePhoto saveException - " + e.getMessage());
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        Logger.i("takePhoto closeException - " + e.getMessage());
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns true when the path already exists, as file or folder, and otherwise creates it with
     * all missing parents and returns whether mkdirs succeeded.
     */
    public static boolean fileIsExist(String pathDir) {
        File file = new File(pathDir);
        if (file.exists()) {
            return true;
        } else {
            return file.mkdirs();
        }
    }

    public static String copyFile(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        //获取真实文件路径
        String suffix = null;
        // Keeps the extension with its dot, so /sdcard/a.jpg gives .jpg; a null path or a name
        // without a dot throws, is logged, and leaves suffix null, so the copy falls back to .png.
        try {
            String realPath = getRealFilePath(context, uri);
            Logger.i("HHFileUtils realPath - " + realPath);
            String fileName = new File(realPath).getName();
            suffix = fileName.substring(fileName.lastIndexOf("."));
        } catch (Exception e) {
            Logger.e("copyFile exception - " + e.getMessage());
        }
        try {
            String localFilePath = HHDirUtils.getCacheDir(context, "upload");
            if (localFilePath == null) {
                return null;
            }
            File dir = new File(localFilePath);
            // The copy is named by the current milliseconds plus the suffix, e.g. <millis>.jpg.
            File desFile = new File(dir.getAbsolutePath() + File.separator + System.currentTimeMillis() + (suffix == null ? ".png" : suffix));
            Logger.i("copy File - " + desFile.getAbsolutePath());

            InputStream inputStream;
            // Bytes are read through the content resolver, not the real path, so copying still
            // works when getRealFilePath returned null.
            inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return null;
            }
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(desFile);
                byte[] buffer = new byte[4096];
                int count = 0;
                Logger.e("start copy file");
                while ((count = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, count);
                }
                fileOutputStream.flush();
            } finally {
                try {
                    inputStream.close();
                } finally {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                }
            }

            Logger.e("end copy file");
            return desFile.getAbsolutePath();
        } catch (Exception e) {
            Logger.e("copy file exception - " + e.getMessage());
            return null;
        }
    }

    /**
     * Keeps only successful copies, so the result can be shorter than uris and lose index
     * alignment with it; null arguments give null, and an empty list gives an empty list.
     */
    public static List<String> copyFiles(Context context, List<Uri> uris) {
        if (context == null || uris == null) {
            return null;
        }
        List<String> strs = new ArrayList<>();
        for (Uri uri : uris) {
            String path = copyFile(context, uri);
            if (path != null) {
                strs.add(path);
            }
        }
        return strs;
    }

    /**
     * File and scheme-less Uris give their path directly; content Uris are queried for the media
     * DATA column, and any other scheme, an empty cursor or a query error leaves null.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                Logger.i("HHFileUtils cursor- " + cursor);
                if (null != cursor) {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                        Logger.i("HHFileUtils cursor- index" + index);
                        if (index > -1) {
                            cursor.moveToFirst();
                            data = cursor.getString(index);
                            Logger.i("HHFileUtils cursor- data" + data);
                        }
                    }
                }
            } catch (Exception e) {
                Logger.e("getRealFilePath exception - " + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return data;
    }

    public static boolean isVideo(String path) {
        try {
            // Takes the text from the last dot, so movie.MP4 becomes .mp4 after lowercasing and
            // matches; a null path or one without a dot throws, is logged, and gives false.
            String files=path.substring(path.lastIndexOf("."));
            files = files.trim().toLowerCase();
            if (TextUtils.equals(files,".mp4")
                    ||TextUtils.equals(files,".mpeg")
                    ||TextUtils.equals(files,".mpg")
                    ||TextUtils.equals(files,".m4v")
                    ||TextUtils.equals(files,".mov")
                    ||TextUtils.equals(files,".3gp")
                    ||TextUtils.equals(files,".3gpp")
                    ||TextUtils.equals(files,".3g2")
                    ||TextUtils.equals(files,".3gpp2")
                    ||TextUtils.equals(files,".mkv")
                    ||TextUtils.equals(files,".webm")
                    ||TextUtils.equals(files,".ts")
                    ||TextUtils.equals(files,".avi")
                    ) {
                return true;
            }
        } catch (Exception e) {
            Logger.e("isVideo exception - " + e.getMessage());
        }
        return false;
    }
}
