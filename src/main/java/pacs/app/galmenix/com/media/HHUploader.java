/*
 * Uploads local files one at a time from a queue held by one shared instance, which is also the
 * OkHttp callback for each request. Paths added through addFilePath or upload join the queue, and
 * a new upload starts only when none is running. startUpload records the current file and posts it
 * as multipart. Each result callback notifies the registered listeners, records or clears the path
 * in the failure list and clears the running flag. It then calls uploadFinish, which drops the
 * finished path and starts the next one.
 */
package pacs.app.galmenix.com.media;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.net.HHNetConstants;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFileBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

public class HHUploader extends Callback<HHUploadResponse> {
    private static HHUploader instance = null;

    /**
     * Creation is guarded by the class lock, so concurrent first calls still get one instance.
     */
    public static HHUploader getUploader() {
        synchronized (HHUploader.class) {
            if (null == instance)
                instance = new HHUploader();
            return instance;
        }
    }

    private final Gson gson = new Gson();
    /**
     * Pending paths in arrival order; while an upload runs, index 0 is the file being sent.
     */
    private final ArrayList files = Lists.newArrayList();
    /**
     * Paths whose last attempt failed; they still leave the queue and are not retried
     * automatically.
     */
    private final ArrayList faileds = Lists.newArrayList();
    /**
     * Set in startUpload and cleared by either result callback; uploadFrist checks it to keep
     * uploads one at a time.
     */
    private boolean isUpload;
    private String currentFile;
    private final ArrayList listeners = Lists.newArrayList();

    private void setUploading(boolean loading) {
        synchronized (this) {
            isUpload = loading;
        }
    }

    public void addFilePath(String path) {
        synchronized (this) {
            files.add(path);
            uploadFrist();
        }
    }

    public void addListener(HHUploadListener listener) {
        listeners.add(listener);
    }

    private ImmutableMap buildParams(String path) {
        File file = new File(path);
        String name = HHAccountCache.getPhoneNumber();
        if (TextUtils.isEmpty(name)) name = "android_error";
        // Uses the cached phone number as the login name, or "android_error" when none is cached.
        return ImmutableMap.of(
                "file_name", file.getName(),
                "login_name", name
        );
    }

    public ArrayList<String> getErrorList() {
        // Returns the live failure list, not a copy, so later failures and successes show up in
        // it.
        return faileds;
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        // Progress arrives as a fraction and is sent as a whole percent; 0.425 becomes 42 after
        // the int cast.
        for (Object o : listeners)
            ((HHUploadListener) o).onProgress((int) (progress * 100), currentFile);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        e.printStackTrace();
        Logger.e("OnUpload Error:path---->" + currentFile);
        for (Object o : listeners) {
            ((HHUploadListener) o).onFail(e.getMessage(), currentFile);
        }
        // The failed path is recorded before uploadFinish removes it from the queue, so the next
        // file still starts.
        faileds.add(currentFile);
        setUploading(false);
        uploadFinish();
    }

    @Override
    public void onResponse(HHUploadResponse response, int id) {
        if (null == response) {
            // A missing body takes the failure path, so listeners hear of it and the queue still
            // advances.
            onError(null, new IOException("Empty upload response"), id);
            return;
        }
        response.filePath = currentFile;
        // Clears an earlier failure of the same path when it is uploaded again.
        faileds.remove(currentFile);
        for (Object o : listeners)
            ((HHUploadListener) o).onSuccess(response);
        setUploading(false);
        uploadFinish();
    }

    public void removeListener(HHUploadListener listener) {
        listeners.remove(listener);
    }

    @Override
    public HHUploadResponse parseNetworkResponse(Response response, int id) throws IOException {
        if (null != response.body()) {
            String json = response.body().string();
            if (HHConfig.enabled)
                Logger.e(json);
            return gson.fromJson(json, HHUploadResponse.class);
        }
        // A null result here reaches onResponse, which turns it into an error.
        return null;
    }

    private void startUpload(String path) {
        // The config is used only for its request URL; the request itself carries the file and the
        // shared request headers.
        HHUploadConfig config = new HHUploadConfig(buildParams(path));
        currentFile = path;
        setUploading(true);
        HashMap<String, String> headers = HHNetConstants.getRequestHeader();
        PostFileBuilder builder = OkHttpUtils.postFile();
        builder.mediaType(MediaType.parse("multipart/form-data;charset=utf-8"));
        builder.url(config.getRequestUrl())
                .file(new File(path))
                .headers(headers)
                .build()
                .execute(this);
    }

    private void uploadFinish() {
        synchronized (this) {
            if (null != currentFile) {
                // Removes the first matching entry, which is the head of the queue, so a duplicate
                // of the same path later in the queue stays.
                files.remove(currentFile);
                currentFile = null;
            }
            uploadFrist();
        }
    }

    // Starts the first queued file unless an upload is already running
    private void uploadFrist() {
        if (files.isEmpty()) return;
        if (isUpload) return;
        synchronized (this) {
            startUpload((String) files.get(0));
        }
    }

    public void upload(ArrayList<String> paths) {
        synchronized (this) {
            // The added paths start in order as each earlier upload finishes.
            this.files.addAll(paths);
            uploadFrist();
        }
    }
}
