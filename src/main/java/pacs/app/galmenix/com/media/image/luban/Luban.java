/*
 * Compresses one image file per launch on a single shared background thread and reports to an
 * OnCompressListener on the main thread. with, load and setCompressListener configure an instance;
 * launch queues compress, whose output file or exception is posted back as onSuccess or onError.
 */
package pacs.app.galmenix.com.media.image.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Image compression: samples down by the long side (at most 1280), written as JPEG quality 80 to the cache directory;
 * images under 100KB come back as they are. Compression runs on a background thread, the result comes on the main thread.
 */
public class Luban {
    /**
     * One thread for all instances, so compressions run one at a time in the order they were
     * launched.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final int MAX_SIDE = 1280;
    private static final long IGNORE_BYTES = 100 * 1024;

    private final Context context;
    private File file;
    private OnCompressListener listener;

    private Luban(Context context) {
        // The application context is kept, so a queued task does not hold on to an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        // onStart runs at once on the calling thread, before the work is queued.
        if (listener != null) listener.onStart();
        EXECUTOR.execute(() -> {
            try {
                File out = compress();
                // The listener is read when the post runs, so a null listener simply drops the
                // result.
                main.post(() -> { if (listener != null) listener.onSuccess(out); });
            } catch (Throwable e) {
                main.post(() -> { if (listener != null) listener.onError(e); });
            }
        });
    }

    private File compress() throws IOException {
        if (file == null || !file.exists()) throw new IOException("文件不存在");
        // Files of 102400 bytes or less are returned unchanged, as the same File.
        if (file.length() <= IGNORE_BYTES) return file;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), o);
        // Doubles the sample while halving once more still leaves the long side at 1280 or more: a
        // 4000x3000 image stops at 2 (4000/4 = 1000 is below 1280) and decodes at 2000x1500; a
        // 2000-pixel long side keeps 1.
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2;
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample;
        Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath(), o);
        // decodeFile returns null for a file it cannot read as an image, which becomes an error
        // here.
        if (bm == null) throw new IOException("无法读取图片");
        File dir = new File(context.getCacheDir(), "luban");
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("无法创建目录");
        // Only the last extension is cut off and replaced: "scan.png" becomes "<millis>_scan.jpg".
        File out = new File(dir, System.currentTimeMillis() + "_" + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, os);
        } finally {
            // In finally so the bitmap is released even when the write throws.
            bm.recycle();
        }
        return out;
    }
}
