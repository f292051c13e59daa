/*
 * Reports whether both the camera and the audio recording permissions are already granted; it only
 * checks them and never requests them.
 */
package pacs.app.galmenix.com.conslulation.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class VideoPermissionUtils {
    private static boolean hasAudioPermission(Context c) {
        return ContextCompat.checkSelfPermission(c, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean haveCamera(Context c) {
        return ContextCompat.checkSelfPermission(c, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean havePermission(Context c) {
        // Both are required, so missing either one makes the result false.
        return haveCamera(c) && hasAudioPermission(c);
    }
}
