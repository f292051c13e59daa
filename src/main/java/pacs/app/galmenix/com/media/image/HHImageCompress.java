/*
 * Compresses a list of image files one after another with the Luban compressor, collects the
 * output paths in input order and reports them once to an HHImageCompressListener. compress resets
 * the counters, shows a spinner and starts index 0. Each onSuccess records a path and either
 * starts the file at index done or, after the last one, optionally deletes the inputs, hides the
 * spinner and reports. An error hides the spinner, reports the message and ends the run. When
 * compression is off in HHImageConfig, or the list is empty, the input list is returned at once.
 */
package pacs.app.galmenix.com.media.image;

import android.content.Context;

import androidx.annotation.NonNull;

import app.galmenix.com.hhsdk.cache.HHCacheFile;
import app.galmenix.com.hhsdk.config.HHConfig;

import com.google.common.collect.Lists;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;

import pacs.app.galmenix.com.media.image.luban.Luban;
import pacs.app.galmenix.com.media.image.luban.OnCompressListener;

public class HHImageCompress implements OnCompressListener {
    private final Context context;
    /**
     * Luban gets the application context when there is one; the spinner needs the given context.
     */
    private final Context appContext;
    private HHImageCompressListener listener;
    private ArrayList sourcePaths;
    private ArrayList results;
    /**
     * Count of finished files, which is also the index of the next file to compress.
     */
    private int done;
    private int total;
    private KProgressHUD progressHud;
    /**
     * On by default; see setDelAfterCompress.
     */
    private boolean deleteAfter = true;

    protected void hideHud() {
        if (null != progressHud) {
            progressHud.dismiss();
        }
    }

    protected void showHud() {
        if (null == progressHud) {
            createHud();
        }
        // Clears any label left from an earlier run.
        progressHud.setLabel(null);
        progressHud.show();
    }

    private void createHud() {
        progressHud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true);
    }

    public HHImageCompress(Context context) {
        if (context.getApplicationContext() != null) {
            appContext = context.getApplicationContext();
        } else {
            appContext = context;
        }
        this.context = context;
    }

    public void compress(ArrayList<String> files, @NonNull HHImageCompressListener listener) {
        if (!HHImageConfig.enabled) {
            // With compression off, the original paths pass through unchanged.
            listener.onSuccess(files);
            return;
        }
        done = 0;
        total = files.size();
        this.listener = listener;
        this.results = Lists.newArrayList();
        if (files.isEmpty()) {
            listener.onSuccess(files);
            return;
        }
        showHud();
        this.sourcePaths = files;
        // An empty list is answered above, so compressAt starts the first file here.
        compressAt(0);
    }

    private void compressAt(int i) {
        // Returns quietly once the run has ended and the source list was released.
        if (sourcePaths == null) return;
        if (sourcePaths.isEmpty()) return;
        if (i < sourcePaths.size()) {
            if (HHConfig.enabled) {
                Logger.e("file compress path", sourcePaths.get(i));
            }
            File file = new File((String) sourcePaths.get(i));
            Luban.with(appContext).load(file).setCompressListener(this).launch();
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        done++;
        results.add(file.getAbsolutePath());
        if (HHConfig.enabled) {
            Logger.e("success path", file.getAbsolutePath());
        }
        // With three files, successes raise done to 1 and 2 and start files 1 and 2; at 3 it
        // equals total and the results are reported.
        if (done == total) {
            if (deleteAfter) {
                deleteSourceFiles();
            }
            hideHud();
            listener.onSuccess(results);
            return;
        }
        compressAt(done);
    }

    @Override
    public void onError(Throwable e) {
        hideHud();
        // No further files start after an error, and the paths collected so far are not reported.
        listener.onError(e.toString());
    }

    public void setDelAfterCompress(boolean delAfterCompress) {
        this.deleteAfter = delAfterCompress;
    }

    private void deleteSourceFiles() {
        // Source files are deleted only when HHConfig.enabled is false; the list reference is
        // cleared either way.
        if (!HHConfig.enabled) {
            HHCacheFile.delFiles(sourcePaths);
        }
        sourcePaths = null;
    }

    public interface HHImageCompressListener {
        void onSuccess(ArrayList<String> paths);

        void onError(String msg);
    }
}
