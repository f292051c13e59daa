package pacs.app.galmenix.com.application;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.utils.HHDirUtils;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.HHLoginAct;
import pacs.app.galmenix.com.utils.HHDisplayHelper;
import pacs.app.galmenix.com.utils.HImageUtils;

/**
 * App-level helpers: phone, alerts, cache, version, login again, photo and video capture, permissions.
 */
public class HHAppUtils {
    private static final String PROVIDER = "pacs.app.galmenix.com.provider";
    private static volatile boolean mainTaskLaunching;

    /**
     * True while the launch screen is up; incoming calls and the like wait until it ends.
     */
    public static boolean isMainTaskLaunching() {
        return mainTaskLaunching;
    }

    static void setMainTaskLaunching(boolean launching) {
        mainTaskLaunching = launching;
    }

    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, phone, Toast.LENGTH_LONG).show();
        }
    }

    public static void alertNotify(Context context, String msg) {
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton(R.string.hh_ok, null).show();
    }

    public static void clearCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    /**
     * Cache size in MB (whole).
     */
    public static long getCacheSize(Context context) {
        return (sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir())) / (1024 * 1024);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += sizeOf(child);
        return size;
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteChildren(child);
            child.delete();
        }
    }

    public static String getVersionStr(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Clears the login, closes all screens and goes back to the login screen.
     */
    public static void reLogin(Context context) {
        if (context == null) return;
        HHAccount.getInstance(context).loginOut();
        Intent intent = new Intent(context, HHLoginAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the camera for a photo (request code 101) and returns the path it will be written to; null without camera permission.
     */
    public static String onTakePhoto(Activity activity) {
        if (!Permission.camera(activity)) return null;
        String path = HImageUtils.createImagePath(activity);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, PROVIDER, new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 101);
        return path;
    }

    /**
     * Opens the camera for a video (request code 102) and returns the path it will be written to; null without camera permission.
     */
    public static String onTakeVideo(Activity activity) {
        if (!Permission.camera(activity)) return null;
        String path = HHDirUtils.getCacheDir(activity, "video") + File.separator + "VID_" + System.currentTimeMillis() + ".mp4";
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, PROVIDER, new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 102);
        return path;
    }

    public static void copy(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, R.string.hh_copy_success, Toast.LENGTH_SHORT).show();
    }

    public static int dip2px(float dp, Context context) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * With alpha in 0..1, sets the colour's alpha to it.
     */
    public static int getColorWithAlpha(float alpha, int color) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255)));
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Permission checks. Without NoAlert, a method asks for a permission not granted when given an Activity, and returns false.
     */
    public static class Permission {
        private static String[] storagePermissions() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                    : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                    : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        private static boolean granted(Context context, String... permissions) {
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
            }
            return true;
        }

        private static boolean checkOrRequest(Context context, int requestCode, String... permissions) {
            if (granted(context, permissions)) return true;
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
            }
            return false;
        }

        public static boolean camera(Activity activity) {
            return checkOrRequest(activity, 1001, Manifest.permission.CAMERA);
        }

        public static boolean storage(Context context) {
            return checkOrRequest(context, 1002, storagePermissions());
        }

        public static boolean audio(Context context) {
            return checkOrRequest(context, 1003, Manifest.permission.RECORD_AUDIO);
        }

        public static boolean cameraNoAlert(Context context) {
            return granted(context, Manifest.permission.CAMERA);
        }

        public static boolean readStorageNoAlert(Context context) {
            return granted(context, storagePermissions()[0]);
        }

        public static boolean storageNoAlert(Context context) {
            return granted(context, storagePermissions());
        }

        /**
         * The notice after a permission is refused: it can be turned on in the system settings.
         */
        public static void alert(Context context, @StringRes int msg) {
            new AlertDialog.Builder(context).setMessage(msg)
                    .setNegativeButton(R.string.hh_cancel, null)
                    .setPositiveButton(R.string.hh_go_setting, (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }).show();
        }
    }
}
