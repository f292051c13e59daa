/*
 * A RelativeLayout that shows one image, either a DICOM frame decoded by its view model or a plain
 * image loaded through Glide, and turns one-finger drags into window width/level changes or
 * brightness changes. An overlay canvas (drawer) draws ellipse ROIs and points, and the view
 * reports their image coordinates and ROI values back to the owner. setViewModel must run before
 * any drag or canvas callback, because those callbacks read viewModel directly. After that,
 * view-model property changes drive what happens: image reloads, decoder creation, bitmap
 * refreshes and drawing-mode switches.
 */
package pacs.app.galmenix.com.dicom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;

import app.galmenix.com.hhsdk.config.HHConfig;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.databinding.HhDicomImageViewBinding;
import pacs.app.galmenix.com.dicom.HHDicomEvent;
import pacs.app.galmenix.com.dicom.service.download.HHDicomGlideLoader;
import pacs.app.galmenix.com.dicom.service.parser.DUtils;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomViewModel;

import uk.co.senab.photoview.PhotoViewAttacher;

public class HHDicomView extends RelativeLayout implements HHDicomCanvasView.HHDicomCanvasListener {
    public HHDicomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflated in initView with attachToParent true, so the layout's dicomImage, drawer and
     * roiResult children live inside this view.
     */
    private HhDicomImageViewBinding binding;
    private HHDicomViewModel viewModel;
    /**
     * Receives window, size and point results. onWindowGesture calls it without a null check, so
     * the owner must set it before a DICOM is dragged.
     */
    public DicomImageObserver imageObserver;

    /**
     * Registers the property callbacks first and then loads the current path. Each call adds a new
     * set of callbacks to the given model.
     */
    public void setViewModel(HHDicomViewModel viewModel) {
        this.viewModel = viewModel;
        observeViewModel();
        loadCurrentImage();
    }

    private void observeViewModel() {
        viewModel.imagePath.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                loadCurrentImage();
            }
        });

        // The callback fires on every change, including a reset to false, so loadDicomIfReady
        // checks the value again before decoding.
        viewModel.loadRequested.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                loadDicomIfReady();
            }
        });

        viewModel.bitmapDirty.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // updateBitmap sets the flag back to false, which fires this callback again. The
                // false check ignores that second call, so no redraw loop starts.
                if (viewModel.bitmapDirty.get()) {
                    // Posting runs the decode and setImageBitmap on the view's UI thread,
                    // whichever thread set the flag.
                    binding.dicomImage.post(() -> updateBitmap());
                }
            }

            private void updateBitmap() {
                binding.dicomImage.setImageBitmap(viewModel.createBitmap());
                viewModel.bitmapDirty.set(false);
            }
        });

        viewModel.ellipseMode.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                binding.drawer.setVisibility(viewModel.ellipseMode.get() ? VISIBLE : GONE);
                // The ROI text follows the drawer's visibility, so leaving ellipse mode also hides
                // any shown ROI value.
                binding.roiResult.setVisibility(binding.drawer.getVisibility());

                if (viewModel.ellipseMode.get()) {
                    binding.drawer.setDrawer(HHDicomCanvasView.Drawer.ELLIPSE);
                    binding.drawer.isPointMode = false;
                }
            }
        });

        viewModel.pointMode.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // Point mode toggles only the drawer, not roiResult, unlike ellipse mode above.
                binding.drawer.setVisibility(viewModel.pointMode.get() ? VISIBLE : GONE);
                if (viewModel.pointMode.get()) {
                    binding.drawer.setDrawer(HHDicomCanvasView.Drawer.POINT);
                    binding.drawer.isPointMode = true;
                }
            }
        });
    }

    /**
     * Clears the canvas paths and redraws the empty canvas. It drops ellipse mode only when asked,
     * and it always hides the ROI text.
     */
    private void resetDrawing(boolean resetEllipse) {
        binding.drawer.clearAllPath();
        binding.drawer.reDraw();
        if (resetEllipse) {
            viewModel.ellipseMode.set(false);
        }
        clearRoiText();
    }

    private void clearRoiText() {
        binding.roiResult.setText("");
        binding.roiResult.setVisibility(View.GONE);
    }

    public interface DicomImageObserver {
        void onChangeWW(int ww, int wl);
        void onImageSize(int w, int h);
        void onSpace(Point point);
    }

    private void initView(Context context) {
        binding = HhDicomImageViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The attacher has zoom turned off. It is used here only for its move listener, which
        // delivers drag events.
        PhotoViewAttacher attacher = new PhotoViewAttacher(binding.dicomImage);
        attacher.setZoomable(false);
        // The canvas starts in ellipse mode. The mode callbacks switch it later.
        binding.drawer.setDrawer(HHDicomCanvasView.Drawer.ELLIPSE);
        binding.drawer.canvasListener = this;
        attacher.mMoveingListener = new PhotoViewAttacher.OnMovingListener() {
            @Override
            public void onMove(MotionEvent event) {
                // dicomLoaded chooses the handler: true once loadDicomFile built a decoder,
                // otherwise the drag changes the brightness of the plain image.
                if (viewModel.dicomLoaded) {
                    binding.dicomImage.post(() -> onWindowGesture(event));
                } else {
                    binding.dicomImage.post(() -> onImageGesture(event));
                }
            }

            @Override
            public void onStart(MotionEvent event) {
                // Marks a new drag so that the first move uses zero vertical delta instead of a
                // stale lastY.
                viewModel.recordGesture(event);
            }

            private void onWindowGesture(MotionEvent event) {
                // Drags that arrive before both the file and the decoder exist are dropped.
                if (!viewModel.haveDicomFile()) return;
                binding.dicomImage.setImageBitmap(viewModel.doGesture(event));
                imageObserver.onChangeWW(viewModel.dicomFile.ww, viewModel.dicomFile.wl);
            }

            private void onImageGesture(MotionEvent event) {
                String path = (String) viewModel.imagePath.get();
                // Glide's submit().get() blocks until the bitmap is ready, so it runs on a new
                // thread, and only the filtering and display are posted back to the UI. Each move
                // fetches the source image again.
                new Thread(() -> {
                    Bitmap bitmap = null;
                    try {
                        bitmap = Glide.with(getContext()).asBitmap().load(path).submit().get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A failed load leaves the current image unchanged.
                    if (bitmap == null) return;
                    Bitmap loaded = bitmap;
                    binding.dicomImage.post(() -> {
                        Bitmap processed = viewModel.doGestureImage(event, loaded);
                        if (processed != null) {
                            binding.dicomImage.setImageBitmap(processed);
                        }
                    });
                }).start();
            }
        };
    }

    private void updateWindowLevel(int ww, int wl) {
        binding.dicomImage.setImageBitmap(viewModel.updateDicomWC(ww, wl));
    }

    private void onDrawRoi(RectF rect) {
        roi(rect);
    }

    private void loadDicomIfReady() {
        if (viewModel.loadRequested.get()) {
            viewModel.loadDicomFile();
        }
    }

    private void loadCurrentImage() {
        loadImage((String) viewModel.imagePath.get());
    }

    /**
     * Ignored until a DICOM is loaded, because updateDicomWC writes into dicomFile.
     */
    public void changeDicomConfig(int ww, int wl) {
        if (viewModel.dicomLoaded) {
            binding.dicomImage.post(() -> updateWindowLevel(ww, wl));
        }
    }

    public void clearDraw() {
        // Only acts while a drawing mode shows the canvas, and then it also leaves ellipse mode.
        if (binding.drawer.getVisibility() == View.VISIBLE) {
            resetDrawing(true);
        }
    }

    public void drawPoint(Point point) {
        // DUtils.resumePoint maps the point against dicomImage before the canvas draws it.
        binding.drawer.drawPoint(DUtils.resumePoint(point, binding.dicomImage));
    }

    public void loadImage(String path) {
        HHDicomGlideLoader.loadImage(getContext(), path, binding.dicomImage, new HHDicomGlideLoader.DicomImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, ImageView view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, ImageView view, String failReason) {
                // Failures are only logged, and only when HHConfig.enabled. The view keeps
                // whatever it showed before.
                if (HHConfig.enabled) {
                    Logger.e("download error:" + failReason);
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, ImageView view, Bitmap loadedImage) {
                // Reports the decoded bitmap's pixel size, for example 512 x 512.
                if (imageObserver != null && loadedImage != null) {
                    imageObserver.onImageSize(loadedImage.getWidth(), loadedImage.getHeight());
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, ImageView view) { }
        });
    }

    @Override
    public void onDeawPoint(float x, float y) {
        // Truncates the touch position to whole pixels before DUtils.convertPoint maps it against
        // dicomImage.
        Point old = new Point((int) x, (int) y);
        Point p = DUtils.convertPoint(old, binding.dicomImage);
        if (imageObserver != null) {
            this.imageObserver.onSpace(p);
        }
    }

    @Override
    public void onDrawSuccess(RectF rect) {
        // Announces the finished ROI on the EventBus, then computes its value on a later UI pass.
        EventBus.getDefault().post(new HHDicomEvent(HHDicomEvent.HHDicomEventType.dicomDrawSuccess));
        post(() -> onDrawRoi(rect));
    }

    public void reDraw() {
        resetDrawing(false);
    }

    public void roi(RectF rect) {
        // With no decoder, as with a plain image, no ROI value is computed or shown.
        if (viewModel.decoder != null) {
            RectF mRect = DUtils.convertImageRect(rect, binding.dicomImage);
            String value = viewModel.decoder.roi(mRect);
            binding.roiResult.setText(value);
            binding.roiResult.setVisibility(View.VISIBLE);
        }
    }
}
