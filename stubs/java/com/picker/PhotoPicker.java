// Stand-in for the maker's photo picker wrapper (com.picker.PhotoPicker), not available. The gallery
// is a device: opens the system picker (ACTION_GET_CONTENT, several items allowed) with request
// code 10001; Matisse.obtainResult reads the picked Uris from the result.
package com.picker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

public final class PhotoPicker {
    private static final int REQUEST_CODE = 10001;

    /** Images only. */
    public static void picker(Activity activity) {
        start(activity, "image/*", null);
    }

    /** Images and videos. */
    public static void forImageAndVideo(Activity activity) {
        start(activity, "*/*", new String[]{"image/*", "video/*"});
    }

    private static void start(Activity activity, String type, String[] mimeTypes) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        if (mimeTypes != null) intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可用的相册", Toast.LENGTH_SHORT).show();
        }
    }
}
