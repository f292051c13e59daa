/*
 * Custom layout that hosts one DICOM window. It inflates a data-bound layout and binds an
 * HHDicomWindowViewModel to its parameter, image and loading subviews. Seek bar moves and touches
 * are turned into view-model calls. Callbacks from the image view arrive through
 * DicomImageObserver, such as image size, window changes and tapped points. Selection, scrolling
 * and 3D points are passed to a single sync listener so other windows can follow this one.
 */
package pacs.app.galmenix.com.dicom.widget.window;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import app.galmenix.com.hhsdk.utils.HHImageUtils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhDicomWindowViewBinding;
import pacs.app.galmenix.com.dicom.service.parser.Coordinate;
import pacs.app.galmenix.com.dicom.service.parser.DicomSpace;
import pacs.app.galmenix.com.dicom.service.parser.DicomSpaceInfo;
import pacs.app.galmenix.com.dicom.widget.HHDicomView;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel;

public class HHDicomWindowView extends RelativeLayout implements HHDicomView.DicomImageObserver, HHDicomWindowViewListener {

    /**
     * True only while the user drags the seek bar, so scrolls set in code are not sent back to the
     * sync listener.
     */
    private boolean tracking;
    private HHDicomWindowViewModel viewModel;
    HhDicomWindowViewBinding binding;
    private HHDicomWindowSyncListener syncListener;

    public HHDicomWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    private void initBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the root is added by hand on the next line.
        binding = DataBindingUtil.inflate(inflater, R.layout.hh_dicom_window_view, this, false);
        addView(binding.getRoot());

        binding.dicomView.imageObserver = this;

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (viewModel == null || viewModel.dicomViewModel == null)
                    return;
                // The flag is cleared before the dialog opens, so further progress events do not
                // raise it again. Cancel restores the last window config. OK keeps the cached
                // config and starts a new prefetch.
                if (viewModel.dicomViewModel.configSaved) {
                    viewModel.dicomViewModel.configSaved = false;
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.hh_alert_tips)
                            .setMessage(R.string.hh_tip_user_cache_dicom_config)
                            .setNegativeButton(R.string.hh_cancel , (dialogInterface, i1) -> {
                                 changeProgress(true, true, progress);
                            })
                            .setPositiveButton(R.string.hh_ok, (dialogInterface, i12) -> {
                                changeProgress(true, false, progress);
                            })
                            .setCancelable(false)
                            .create().show();
                } else {
                    changeProgress(false, false, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
            }
        });
    }

    private void autoDownloadLater() {
        viewModel.autoDownload();
    }

    // fromDialog: the user answered the cached window config prompt
    private void changeProgress(boolean fromDialog, boolean resetWsWl, int index) {
        // next has to be computed before scroll, because scroll changes loadIndex. Example:
        // loadIndex 3 and index 5 give true.
        boolean next = false;
        if (viewModel != null) {
            if (resetWsWl) {
                viewModel.resetLastDicomConfig();
                viewModel.dicomViewModel.resetConfig();
            } else if (fromDialog) {
                // Posted so the prefetch runs later on the main thread, after the dialog callback
                // has returned.
                binding.loadingView.post(this::autoDownloadLater);
            }
            next = index - viewModel.getLoadIndex() > 0;
            viewModel.scroll(index);
        }

        if (syncListener != null && tracking)
            syncListener.onScroll(getId(), index, next);
        // Any drawn point is cleared on every move, even when no view model is bound.
        clearDraw();
    }

    @Override
    public void addListener(HHDicomWindowSyncListener listener) {
        syncListener = listener;
    }

    @Override
    public void bindViewModel(HHDicomWindowViewModel viewModel) {
        setViewModel(viewModel);
    }

    @Override
    public void clearDraw() {
        binding.dicomView.clearDraw();
    }

    @Override
    public void destroy() {
        if (viewModel != null) {
            viewModel.destory();
        }
    }

    public Bitmap getDicomImage() {
        return HHImageUtils.getCacheBitmapFromView(binding.dicomView);
    }

    @Override
    public boolean haveBindViewmodel() {
        return viewModel != null;
    }

    @Override
    public void onChangeWW(int w, int l) {
        viewModel.updateDicomWW(w, l);
    }

    @Override
    public void onImageSize(int w, int h) {
        // Order matters: updateImageinfo can clear sizeLimitExceeded, and prepareLoadDicomFile
        // checks that flag.
        viewModel.updateImageinfo(w, h);
        viewModel.prepareLoadDicomFile();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Any touch that passes through this layout selects the window. The event is not consumed.
        seleted();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onSpace(Point point) {
        // Points are only sent on when the current file has spatial data.
        DicomSpaceInfo info = viewModel.getCurrentSpaceInfo();
        if (info != null && syncListener != null) {
            Coordinate coordinate = DicomSpace.get3dCoordinate(point, info);
            syncListener.onSpace(tagId(), coordinate);
        }
    }

    @Override
    public void reDraw() {
        binding.dicomView.reDraw();
    }

    @Override
    public void scroll(int offsize, boolean down) {
        if (viewModel != null) {
            // Moves one image from loadIndex and never goes below 0. Only currentIndex is set
            // here.
            int index = viewModel.getLoadIndex();
            if (down) {
                index = index + 1;
            } else {
                index = index - 1;
            }
            if (index < 0)
                index = 0;
            viewModel.currentIndex.set(index);
        }
    }

    @Override
    public void seleted() {
        setBackgroundResource(R.drawable.hh_dicom_window_selected_bg);
        if (syncListener != null)
            syncListener.onSelected(tagId());
    }

    @Override
    public void setTagId(int tagId) {
        setId(tagId);
    }

    public void setViewModel(HHDicomWindowViewModel viewModel) {
        // The old model is destroyed first so its listener and timers stop. If it was in point
        // mode, the new model enters point mode too.
        if(this.viewModel != null) {
            this.viewModel.destory();

            if (this.viewModel.dicomViewModel.pointMode.get()) {
                viewModel.spaceModel(true);
            }
        }
        this.viewModel = viewModel;
        viewModel.updateDicomWW(viewModel.windowWidth, viewModel.windowLevel);
        binding.paramView.setParamData(viewModel.paramViewModel);
        binding.dicomView.setViewModel(this.viewModel.dicomViewModel);
        binding.loadingView.setViewModel(viewModel.loadingViewModel);

        binding.setViewModel(viewModel);

        // The prefetch is posted to run after binding. The seek bar then goes back to the first
        // image.
        binding.loadingView.post(this::autoDownloadOnBind);
        binding.seekBar.setProgress(0);
    }

    private void autoDownloadOnBind() {
        viewModel.autoDownload();
    }

    @Override
    public void setViewVisibility(int visibility) {
        this.setVisibility(visibility);
    }

    @Override
    public void spaceModel(boolean enable) {
        viewModel.spaceModel(enable);
    }

    @Override
    public void syncSpace(Coordinate coordinate) {
        // Picks the image whose spatial data lies closest to the coordinate, draws the matching 2D
        // point on it and moves this window to that image.
        String name = DicomSpace.minLengName(coordinate, viewModel.getAllSpace());
        if (!TextUtils.isEmpty(name)) {
            DicomSpaceInfo info1 = viewModel.getSpaceInfoByName(name);
            Point point = DicomSpace.get2DPoint(coordinate, info1);
            binding.dicomView.drawPoint(point);
            viewModel.syncProgressByName(name);
        }
    }

    @Override
    public HHDicomWindowViewModel syncViewModel() {
        return viewModel;
    }

    @Override
    public int tagId() {
        return getId();
    }

    @Override
    public void unSelected() {
        setBackgroundResource(R.drawable.hh_dicom_window_unselect_bg);
    }
}
