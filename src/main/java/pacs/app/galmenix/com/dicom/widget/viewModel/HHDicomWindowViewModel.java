/*
 * Drives one DICOM viewer window. It tracks which file of the series is shown (loadIndex) and
 * builds rendered-image URLs from the current window width and level for dicomViewModel.imagePath.
 * After a delay it downloads the raw DICOM file and parses it on an AsyncTask to fill
 * dicomViewModel. A listener registered with the shared downloader in the constructor only reacts
 * to the file named in dicomViewModel.fileName, and destory must run to unregister it.
 * autoDownload prefetches every image and reports progress, autoPlay steps currentIndex on a
 * timer, and spatial models are turned lazily into a name-keyed map used to sync points across
 * windows.
 */
package pacs.app.galmenix.com.dicom.widget.viewModel;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.common.collect.Lists;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.dicom.HHDicomConstants;
import pacs.app.galmenix.com.dicom.HHDicomEvent;
import pacs.app.galmenix.com.dicom.HHDicomWL;
import pacs.app.galmenix.com.dicom.model.HHDicomFile;
import pacs.app.galmenix.com.dicom.model.HHDicomSpaceModel;
import pacs.app.galmenix.com.dicom.service.download.HHDicomFileDownloader;
import pacs.app.galmenix.com.dicom.service.download.HHDicomGlideLoader;
import pacs.app.galmenix.com.dicom.service.parser.DicomSpaceInfo;

public class HHDicomWindowViewModel extends BaseObservable {

    public String baseUrl;
    public int windowLevel;
    public int windowWidth;
    public int seriesNumber;
    public ObservableField positionText;

    public HHDicomViewModel dicomViewModel;

    public int imageCountHint;
    public int imageIndexHint;
    public boolean sizeLimitExceeded;

    /**
     * Index into fileNames of the image being shown; only buildImageUrl changes it, so every
     * scroll moves it.
     */
    private int loadIndex;
    public boolean autoDownloadEnabled;

    public boolean secureScheme;

    public HHDicomInfoAllParamViewModel paramViewModel;
    public HHDicomLoadingViewModel loadingViewModel;

    /**
     * Pending delayed download; kept so a newer request or destory can cancel it.
     */
    private Timer prepareTimer;
    private Timer autoPlayTimer;

    public ObservableBoolean loadingFlag;

    public ObservableInt currentIndex;
    public ArrayList<String> fileNames;
    /**
     * Raw list whose items are cast to HHDicomSpaceModel when the map is built, so any other
     * element type throws ClassCastException.
     */
    public ArrayList spaceModels;

    /**
     * Stays null until buildSpaceMap runs, which getters treat as "no spatial data".
     */
    private HashMap<String, DicomSpaceInfo> spaceInfoMap;

    public String localizerName;

    public HHDicomWindowViewModel(Context context) {
        paramViewModel = new HHDicomInfoAllParamViewModel();
        loadingViewModel = new HHDicomLoadingViewModel();
        positionText = new ObservableField();
        loadingFlag = new ObservableBoolean();
        currentIndex = new ObservableInt();
        dicomViewModel = new HHDicomViewModel();

        appContext = context;
        // Registers on the downloader singleton, which outlives this object, so destory has to
        // remove the same listener instance.
        HHDicomFileDownloader.getInstance(appContext)
                .addListener(downloadListener);
    }

    /**
     * Cancels any scheduled download first, so a delayed task from an earlier image cannot start
     * after the state has been cleared.
     */
    private void resetDicomState() {
        if (prepareTimer != null)
            prepareTimer.cancel();
        prepareTimer = null;
        loadingFlag.set(false);
        dicomViewModel.loadRequested.set(false);
        dicomViewModel.reset();
    }

    /**
     * Rebuilds the map from scratch on each call. If two models share a name, the later one wins.
     */
    private void buildSpaceMap() {
        HashMap<String, DicomSpaceInfo> map = new HashMap<>();
        for (Object item : spaceModels) {
            HHDicomSpaceModel spaceModel = (HHDicomSpaceModel) item;
            map.put(spaceModel.name, HHDicomSpaceConvert.convert(spaceModel));
        }
        spaceInfoMap = map;
    }

    /**
     * In point mode no raw file is fetched. fileName is set before the download starts so that the
     * listener's name check matches this request. When called from prepareTimer, this runs on the
     * Timer's background thread.
     */
    private void downloadCurrentFile() {
        if (dicomViewModel.pointMode.get())
            return;
        loadingFlag.set(true);
        String fileName = HHDicomConstants.createDicomFileUrl(baseUrl, (String) fileNames.get(loadIndex));
        dicomViewModel.fileName.set(fileName);
        HHDicomFileDownloader.getInstance(appContext).downloadDicomFile(fileName);
    }

    private int getFileCount() {
        if (fileNames != null) {
            return fileNames.size();
        }
        return 0;
    }

    private String formatSeriesImageInfo(int currentIndex) {
        return "Se:" + seriesNumber + " Im:" + currentIndex;
    }

    /**
     * Also moves loadIndex to index. A cached window config, when present, overwrites windowWidth
     * and windowLevel, so later URLs keep those values.
     */
    private String buildImageUrl(int index) {
        loadIndex = index;
        HHDicomWL wl = dicomViewModel.getCacheConfig();
        if (wl != null) {
            windowWidth = wl.windowWidth;
            windowLevel = wl.windowLevel;
        }
        return HHDicomConstants.createDicomImageUrl(secureScheme,
                baseUrl,
                (String) fileNames.get(index),
                windowWidth,
                windowLevel);
    }

    private void parseDicomFile(String filePath) {
        new HHParserDicomTask().execute(filePath);
    }

    public String getCurrentFileName() {
        return (String) fileNames.get(loadIndex);
    }

    /**
     * Returns null when no map has been built or loadIndex is past the end of fileNames.
     */
    public DicomSpaceInfo getCurrentSpaceInfo() {
        if (spaceInfoMap == null) {
            return null;
        }
        if (loadIndex >= fileNames.size()) {
            return null;
        }
        String fileName = (String) fileNames.get(loadIndex);
        return spaceInfoMap.get(fileName);
    }

    public DicomSpaceInfo getSpaceInfoByName(String fileName) {
        if (spaceInfoMap != null) {
            return spaceInfoMap.get(fileName);
        }
        return null;
    }

    /**
     * Shows the file count, the current WW/WL text and the progress, then moves to the first
     * image.
     */
    public void initLoadingViewModel() {
        loadingViewModel.text.set(String.valueOf(getFileCount()));
        updateDicomWW(windowWidth, windowLevel);
        updateLoadingProgress();
        scroll(0);
    }

    /**
     * Only runs while sizeLimitExceeded is true. Each call cancels the previous timer, so repeated
     * calls within 1500 ms produce a single download of the latest image.
     */
    public void prepareLoadDicomFile() {
        if (!sizeLimitExceeded)
            return;
        resetDicomState();
        prepareTimer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                downloadCurrentFile();
            }
        };
        prepareTimer.schedule(task, 1500);
    }

    /**
     * Example with 8 files: a loadIndex of 6 sets currentIndex to 7. At loadIndex 7 it posts
     * dicomAutoStopPlay and stops the timer. It only sets currentIndex and does not call scroll
     * itself.
     */
    private void advanceAutoPlayStep() {
        if (loadIndex + 1 < getFileCount()) {
            currentIndex.set(loadIndex + 1);
        } else {
            EventBus.getDefault().post(new HHDicomEvent(HHDicomEvent.HHDicomEventType.dicomAutoStopPlay));
            cancelAutoPlay();
        }
    }

    private void cancelAutoPlay() {
        if (autoPlayTimer != null) {
            autoPlayTimer.cancel();
            autoPlayTimer = null;
        }
    }

    /**
     * Restarts the count from zero and requests one rendered image per file name. Only successful
     * downloads are counted, so progress reaches 100 only if every request succeeds.
     */
    public void autoDownload() {
        downloadedFiles.clear();
        if (fileNames != null) {
            for (Object item : fileNames) {
                String fileName = (String) item;
                String url = HHDicomConstants.createDicomImageUrl(
                        secureScheme,
                        baseUrl,
                        fileName,
                        windowWidth,
                        windowLevel
                );
                Logger.e(url);
                HHDicomGlideLoader.download(appContext,
                        url,
                        new HHDicomGlideLoader.ImageDownloadListener() {
                            @Override
                            public void onDownloadSuccess(String file) {
                                downloadedFiles.add(file);
                                updateLoadingProgress();
                            }
                        });
            }
        }
    }

    /**
     * Builds the map on first use. It returns null if spaceModels was never set.
     */
    public HashMap<String, DicomSpaceInfo> getAllSpace() {
        if (spaceInfoMap == null && spaceModels != null) {
            buildSpaceMap();
        }
        return spaceInfoMap;
    }

    /**
     * Prefers the width and level of the parsed file and falls back to this window's fields when
     * nothing is parsed.
     */
    public HHDicomWL getCurrentDicomConfig() {
        if (dicomViewModel != null
                && dicomViewModel.dicomFile != null) {
            return new HHDicomWL(dicomViewModel.dicomFile.ww, dicomViewModel.dicomFile.wl);
        } else {
            return new HHDicomWL(windowWidth, windowLevel);
        }

    }

    public String getLocalizerUrl() {
        return HHDicomConstants.createDicomImageUrl(secureScheme,
                baseUrl,
                localizerName,
                windowWidth,
                windowLevel);
    }

    private final ArrayList downloadedFiles = Lists.newArrayList();

    /**
     * The hint shows only the downloaded count, because the total is in loadingViewModel.text.
     * Example: 3 of 8 done gives "3/" and a progress of 3*100/8 = 37 by integer division. With no
     * files, progress is 0 to avoid dividing by zero.
     */
    private void updateLoadingProgress() {
        int currentSize = downloadedFiles.size();
        loadingViewModel.hint.set(currentSize + "/");
        loadingViewModel.progress.set(getFileCount() == 0 ? 0 : currentSize * 100 / getFileCount());
    }

    public int getLoadIndex() {
        return loadIndex;
    }

    /**
     * Restores the fields from dicomViewModel's stored window config, if there is one.
     */
    public void resetLastDicomConfig() {
        if (dicomViewModel != null
                && dicomViewModel.windowLevel != null) {
            windowWidth = dicomViewModel.windowLevel.windowWidth;
            windowLevel = dicomViewModel.windowLevel.windowLevel;
        }
    }

    /**
     * Works as a toggle: it returns false when it stops a running play and true when it starts
     * one. The first step runs at once, then every 300 ms on a daemon timer thread.
     */
    public boolean autoPlay() {
        if (autoPlayTimer != null)
        {
            cancelAutoPlay();
            return false;
        }

        autoPlayTimer = new Timer(true);

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                advanceAutoPlayStep();
            }
        };

        autoPlayTimer.schedule(task, 0, 300);
        return true;
    }

    private final Context appContext;

    private class HHParserDicomTask extends AsyncTask<String, Integer, HHDicomFile> {

        @Override
        protected HHDicomFile doInBackground(String... strings) {
            // Runs off the main thread. The path is the local file reported by the downloader.
            return HHDicomFileDownloader.getInstance(appContext).parser(strings[0]);
        }

        @Override
        protected void onPostExecute(HHDicomFile s) {
            if (s != null) {
                dicomViewModel.dicomFile = s;
                dicomViewModel.loadRequested.set(true);
            }
            loadingFlag.set(false);
        }
    }

    private final HHDicomFileDownloader.HHDicomFileDownloadListener downloadListener = new HHDicomFileDownloader.HHDicomFileDownloadListener() {
        @Override
        public void onSuccess(String file) {
            // Results for any other file, such as an earlier image the user has scrolled past, are
            // ignored.
            if (TextUtils.equals(file, (CharSequence) dicomViewModel.fileName.get())) {
                parseDicomFile(file);
            }
        }

        @Override
        public void onFail(String msg, String file) {
            if (TextUtils.equals(file, (CharSequence) dicomViewModel.fileName.get())) {
                loadingFlag.set(false);
            }
        }
    };

    public void updateDicomWW(int w, int l) {
        // Requires paramViewModel.detail to hold an HHDicomParamViewModel, or the cast fails.
        // Example: 400 and 40 give "WW:400 WL:40".
        HHDicomParamViewModel viewModel = (HHDicomParamViewModel) paramViewModel.detail.get();
        viewModel.range.set("WW:" + w + " WL:" + l);
    }

    /**
     * A width or height above 900 clears sizeLimitExceeded, which stops prepareLoadDicomFile from
     * downloading. Nothing here sets it back to true. Example: 1024 by 512 clears it and shows
     * "1024 x 512".
     */
    public void updateImageinfo(int w, int h) {
        if (w > 900 || h > 900) {
            sizeLimitExceeded = false;
        }
        HHDicomParamViewModel viewModel = (HHDicomParamViewModel) paramViewModel.name.get();
        viewModel.unit.set(w + " x " + h);
    }

    /**
     * Finds the first entry equal to fileName, shows it and updates currentIndex. Empty names and
     * a missing list do nothing.
     */
    public void syncProgressByName(String fileName) {
        if (TextUtils.isEmpty(fileName) || fileNames == null) return;
        for (Object item : fileNames) {
            String name = (String) item;
            if (TextUtils.equals(fileName, name)) {
                int index = fileNames.indexOf(name);
                scroll(index);
                currentIndex.set(index);
                break;
            }
        }
    }

    private void noop() {

    }

    /**
     * Creates a new instance, which registers its own download listener. fileNames and spaceModels
     * are shared by reference. The detail and name holders are fresh objects, so their text starts
     * empty. initLoadingViewModel runs last because it reads the copied fields.
     */
    public HHDicomWindowViewModel cloneSelf() {
        HHDicomWindowViewModel copy = new HHDicomWindowViewModel(appContext);
        copy.paramViewModel.extra.set(paramViewModel.extra.get());
        copy.paramViewModel.description.set(paramViewModel.description.get());
        HHDicomParamViewModel viewModel = new HHDicomParamViewModel();
        copy.paramViewModel.detail.set(viewModel);

        HHDicomParamViewModel pt = new HHDicomParamViewModel();
        copy.paramViewModel.name.set(pt);

        copy.seriesNumber = seriesNumber;
        copy.fileNames = fileNames;

        copy.windowLevel = windowLevel;
        copy.windowWidth = windowWidth;
        copy.baseUrl = baseUrl;

        copy.imageCountHint = imageCountHint;
        copy.imageIndexHint = imageIndexHint;
        copy.spaceModels = spaceModels;
        copy.initLoadingViewModel();
        return copy;
    }

    /**
     * After this call, download results no longer reach this instance, and any delayed download or
     * auto-play is stopped.
     */
    public void destory() {
        noop();
        resetDicomState();
        HHDicomFileDownloader.getInstance(appContext).removeListener(downloadListener);
        cancelAutoPlay();
    }

    /**
     * Opening point mode rebuilds the spatial map each time, and point mode also stops
     * downloadCurrentFile from fetching.
     */
    public void spaceModel(boolean open) {
        dicomViewModel.pointMode.set(open);
        if (open && spaceModels != null) {
            buildSpaceMap();
        }
    }

    public void updateDicomConfig(HHDicomWL wl) {
        // A default config is filled from the window's current values, and this changes the object
        // passed in.
        if (wl.isDefault()) {
            wl.windowLevel = windowLevel;
            wl.windowWidth = windowWidth;
        }
        updateDicomWW(wl.windowWidth, wl.windowLevel);
        if (dicomViewModel.dicomLoaded) {
            // The assignments store the values in dicomFile and in the cache at once. bitmapDirty
            // then marks the image for redrawing.
            dicomViewModel.cacheConfig(dicomViewModel.dicomFile.ww = wl.windowWidth, dicomViewModel.dicomFile.wl = wl.windowLevel);
            dicomViewModel.bitmapDirty.set(true);
        }
    }

    /**
     * Indexes at or past the file count are ignored. The shown position is 1-based: index 0 of 8
     * files gives "1/8" and the label "Se:<seriesNumber> Im:1".
     */
    public void scroll(int index) {
        if (index < getFileCount()) {
            dicomViewModel.imagePath.set(buildImageUrl(index));
            index++;
            positionText.set(index + "/" + getFileCount());
            if (paramViewModel != null && paramViewModel.name != null && paramViewModel.name.get() != null &&
                    ((HHDicomParamViewModel) paramViewModel.name.get()).label != null) {
                ((HHDicomParamViewModel) paramViewModel.name.get()).label
                        .set(formatSeriesImageInfo(index));
            }
        }
    }
}
