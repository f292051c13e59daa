/*
 * Keeps one process-wide downloader that fetches DICOM JSON files into a local cache and tells
 * registered listeners when each URL succeeds or fails. downloadDicomFile works out the cache
 * path, reports success at once if the file is already there, and otherwise queues a
 * FileDownloader task whose completion or error callback is fanned out to the listener list. After
 * a success, parser reads the cached file back with Gson and returns its data. The listener list,
 * the queue set and the context are shared state, and cancel and destory clear tasks and listeners
 * respectively.
 */
package pacs.app.galmenix.com.dicom.service.download;

import android.content.Context;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.dicom.model.HHDicomFile;
import pacs.app.galmenix.com.dicom.model.HHDicomJsonFile;
import pacs.app.galmenix.com.dicom.service.cache.HHDicomCache;

public class HHDicomFileDownloader {
    /**
     * Listeners registered through addListener; every success or failure is delivered to all of
     * them.
     */
    private final ArrayList listeners = Lists.newArrayList();
    private static  HHDicomFileDownloader instance = null;
    private FileDownloadQueueSet queueSet;
    private Context context;

    private HHDicomFileDownloader(Context context){
        initQueue(context);
    }

    /**
     * One queue set with one listener serves every download, so callbacks carry only the task URL
     * to tell requests apart.
     */
    private void initQueue(Context context) {
        this.context = context;
        queueSet = new FileDownloadQueueSet(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {}

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {}

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {}

            @Override
            protected void warn(BaseDownloadTask task) {}

            @Override
            protected void completed(BaseDownloadTask task) {
                dispatchSuccess(HHDicomFileDownloader.this, task.getUrl());
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // The throwable's message, which may be null, is passed on as the error text
                // together with the failed URL.
                dispatchFail(HHDicomFileDownloader.this, e.getMessage(), task.getUrl());
            }
        });

        // Progress callbacks are switched off; the progress hook above is empty in any case.
        queueSet.disableCallbackProgressTimes();
    }

    static void dispatchFail(final HHDicomFileDownloader det, final String error,final String url) {
        det.notifyFail(error, url);
    }

    private void notifyFail(final String error,final String url) {
        // Iterating a copy lets a listener add or remove listeners from inside its callback
        // without disturbing the loop.
        List<HHDicomFileDownloadListener> copy = new ArrayList(listeners);
        for (HHDicomFileDownloadListener listener : copy) {
            listener.onFail(error, url);
        }
    }


    public interface HHDicomFileDownloadListener {
        void onFail(String error,String url);
        void onSuccess(String url);
    }

    static void dispatchSuccess(final HHDicomFileDownloader det,final String url) {
        det.notifySuccess(url);
    }

    private void notifySuccess(final String url) {
        List<HHDicomFileDownloadListener> copy = new ArrayList(listeners);
        for (HHDicomFileDownloadListener listener : copy) {
            listener.onSuccess(url);
        }
    }

    public static HHDicomFileDownloader getInstance(Context context){
        if (instance == null) {
            // The application context is kept when available, so the singleton does not hold on to
            // an Activity.
            context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new HHDicomFileDownloader(context);
            instance.initQueue(context);
        }

        return instance;
    }

    public void addListener(HHDicomFileDownloadListener listener) {
        listeners.add(listener);
    }

    public void removeListener(HHDicomFileDownloadListener listener) {
        listeners.remove(listener);
    }

    public void cancel() {
        // Clears task data for the whole FileDownloader instance, not only the tasks queued here.
        FileDownloader.getImpl().clearAllTaskData();
    }

    public void destory() {
        listeners.clear();
    }

    private String cachePath(String url) {
        String filepath = HHDicomCache.createPath(url, context);
        return filepath;
    }

    public void downloadDicomFile(final String url) {
        // The same URL always maps to the same cache path, which is what lets parser find the file
        // later.
        String filepath = HHDicomCache.createPath(url, context);
        if (fileExists(filepath)) {
            // A cached file triggers onSuccess synchronously, before this method returns, while a
            // new download reports later through the queue listener.
            notifySuccess(url);
        } else {
            BaseDownloadTask task = FileDownloader.getImpl().create(url).setPath(filepath);
            queueSet.downloadTogether(task);
            queueSet.start();
        }
    }

    /**
     * Returns null when the cached file is missing; when reading or parsing throws, the file is
     * deleted so the next downloadDicomFile call fetches it again, and null is returned.
     */
    public HHDicomFile parser(String url) {
        File file = new File(cachePath(url));
        try {
            if (!file.exists()) return null;
            try (InputStreamReader in = new InputStreamReader(new FileInputStream(cachePath(url)), StandardCharsets.UTF_8);
                 BufferedReader bfr = new BufferedReader(in)) {
                HHDicomJsonFile jsonFile = (new Gson()).fromJson(bfr, HHDicomJsonFile.class);
                return jsonFile.data;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (file.exists()) file.delete();
        }
        return null;
    }

    private boolean fileExists(String filepath){
        try {
            File file = new File(filepath);
            return file.exists();
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
