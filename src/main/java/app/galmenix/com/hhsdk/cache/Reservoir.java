/*
 * Stores each object as a JSON file named by the MD5 of its key. init must run first: until then
 * dir is null and every call fails with IOException. The synchronous methods are synchronized on
 * the class, so a put and its trim never interleave with another get, put or delete. The async
 * variants queue the same calls on one background thread and post each outcome to the main looper.
 */
package app.galmenix.com.hhsdk.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Disk cache: objects stored as JSON files, the oldest deleted first past the capacity. Async methods work in the background, call back on the main thread.
 */
public class Reservoir {
    private static File dir;
    private static long maxBytes;
    private static final Gson GSON = new Gson();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static synchronized void init(Context context, long size) throws IOException {
        // Calling init again keeps the existing files and only resets the capacity.
        dir = new File(context.getCacheDir(), "reservoir");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("无法创建缓存目录");
        maxBytes = size;
    }

    /**
     * The 16 MD5 bytes become 32 lowercase hex characters, so any key gives a fixed-length name
     * without path separators.
     */
    private static File file(String key) throws IOException {
        if (dir == null) throw new IOException("缓存未初始化");
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : d) name.append(String.format("%02x", b));
            return new File(dir, name.toString());
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public static synchronized void put(String key, Object object) throws IOException {
        byte[] data = GSON.toJson(object).getBytes(StandardCharsets.UTF_8);
        // Overwrites any earlier file for the same key; trim then runs over the whole directory,
        // including the file just written.
        Files.write(file(key).toPath(), data);
        trim();
    }

    public static synchronized <T> T get(String key, Class<T> classOfT) throws IOException {
        File f = file(key);
        // A missing key is an IOException, not a null result.
        if (!f.exists()) throw new IOException("无缓存：" + key);
        return GSON.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), classOfT);
    }

    public static synchronized void delete(String key) throws IOException {
        File f = file(key);
        // An absent key is not an error; only a failed delete is.
        if (f.exists() && !f.delete()) throw new IOException("删除失败：" + key);
    }

    /**
     * Deletes the least recently modified files until the total fits maxBytes. With a capacity of
     * 1000 and files of 300, 500 and 400 bytes, oldest first, the total is 1200; removing the
     * 300-byte file leaves 900 and stops the loop.
     */
    private static void trim() {
        File[] files = dir.listFiles();
        if (files == null) return;
        long total = 0;
        for (File f : files) total += f.length();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; total > maxBytes && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    public static void putAsync(String key, Object object, ReservoirPutCallback callback) {
        // The single-thread executor runs these jobs one at a time, in the order they were
        // submitted.
        EXECUTOR.execute(() -> {
            try {
                put(key, object);
                if (callback != null) MAIN.post(callback::onSuccess);
            } catch (Exception e) {
                if (callback != null) MAIN.post(() -> callback.onFailure(e));
            }
        });
    }

    public static <T> void getAsync(String key, Class<T> classOfT, ReservoirGetCallback<T> callback) {
        EXECUTOR.execute(() -> {
            try {
                T value = get(key, classOfT);
                // Here the callback is used without a null check, so getAsync requires one.
                MAIN.post(() -> callback.onSuccess(value));
            } catch (Exception e) {
                MAIN.post(() -> callback.onFailure(e));
            }
        });
    }

    public static void deleteAsync(String key, ReservoirDeleteCallback callback) {
        EXECUTOR.execute(() -> {
            try {
                delete(key);
                if (callback != null) MAIN.post(callback::onSuccess);
            } catch (Exception e) {
                if (callback != null) MAIN.post(() -> callback.onFailure(e));
            }
        });
    }
}
