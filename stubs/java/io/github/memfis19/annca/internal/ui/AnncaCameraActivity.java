// Stand-in for Annca's camera activity (Annca camera, not served; declared in the app manifest as
// the library's manifest would). Takes one photo through the system camera
// (MediaStore.ACTION_IMAGE_CAPTURE), saves it as a JPEG in the app's files and returns its path in
// the list extra "io.memfis19.annca.camera_video_file_path".
package io.github.memfis19.annca.internal.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class AnncaCameraActivity extends Activity {
    public static final String EXTRA_MEDIA_QUALITY = "io.memfis19.annca.media_quality";
    private static final String EXTRA_FILE_PATHS = "io.memfis19.annca.camera_video_file_path";
    private static final int CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        try {
            // The media quality extra is never read, so every quality gives whatever the system
            // camera returns, unlike Annca, which draws its own camera preview and sets the
            // capture size from it.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        if (requestCode == CAPTURE && resultCode == RESULT_OK && data != null) {
            try {
                path = save(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_FILE_PATHS, paths));
        }
        finish();
    }

    private String save(Intent data) throws Exception {
        File dir = getExternalFilesDir("annca");
        if (dir == null) dir = new File(getFilesDir(), "annca");
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = data.getData();
        // Without EXTRA_OUTPUT the system camera often returns only a small thumbnail in the data
        // extra, so the saved JPEG can be far smaller than a photo Annca itself would take.
        Bitmap thumb = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
        try (OutputStream out = new FileOutputStream(file)) {
            if (uri != null) {
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    if (in == null) return null;
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                }
            } else if (thumb != null) {
                thumb.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } else {
                return null;
            }
        }
        return file.getAbsolutePath();
    }
}
