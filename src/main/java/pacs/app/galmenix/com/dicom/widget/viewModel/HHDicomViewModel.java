/*
 * Holds the state behind HHDicomView: the loaded DICOM file and its decoder, the current window
 * width and level, drag positions, a cumulative brightness and the last bitmap it produced. Drags
 * call recordGesture and then doGesture or doGestureImage repeatedly. Each call turns the pointer
 * delta into new window values or brightness and returns a freshly built bitmap. Window values can
 * be saved in shared preferences under configKey as "ww,wl" and read back. The bitmap-creating
 * methods recycle the previous bitmap under the instance lock first.
 */
package pacs.app.galmenix.com.dicom.widget.viewModel;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.cache.HHSharedPreferences;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;

import pacs.app.galmenix.com.dicom.HHDicomWL;
import pacs.app.galmenix.com.dicom.model.HHDicomFile;
import pacs.app.galmenix.com.dicom.service.parser.HHDicomDecode;

public class HHDicomViewModel extends BaseObservable {
    /**
     * Null until loadDicomFile runs with a dicomFile, and null again after reset.
     */
    public HHDicomDecode decoder;

    public final ObservableField imagePath = new ObservableField<>();
    final ObservableField fileName = new ObservableField<>();

    public final ObservableBoolean loadRequested = new ObservableBoolean();
    public final ObservableBoolean bitmapDirty = new ObservableBoolean();

    /**
     * Snapshot of the window values taken just before each drag adjustment.
     */
    public HHDicomWL windowLevel;
    public String configKey;

    public ObservableBoolean ellipseMode = new ObservableBoolean();
    public ObservableBoolean pointMode = new ObservableBoolean();
    public boolean dicomLoaded = false;

    public HHDicomFile dicomFile;
    /**
     * -1 until the first gesture. reset puts them back to -1.
     */
    private float lastX = -1, lastY = -1;
    private boolean gestureStarted = false;
    private Bitmap cachedBitmap;
    private Bitmap backBitmap;
    public boolean configSaved = false;

    /**
     * Accumulates over every plain-image drag, and reset does not clear it.
     */
    private int brightness = 0;


    /**
     * The new width is the old width plus deltaX times decoder.wwFactor, truncated. For example,
     * with wwFactor 2, a deltaX of 10 turns ww 400 into 420. Width is clamped to at least 1, but
     * level is not clamped.
     */
    private void adjustWindow(float deltaX, float deltaY) {
        setLastDicomConfig(dicomFile.ww, dicomFile.wl);
        if (decoder == null) return;
        int ww = dicomFile.ww + (int) (deltaX * decoder.wwFactor);
        int wl = dicomFile.wl + (int) (deltaY * decoder.wlFactor);
        dicomFile.ww = ww;
        if (dicomFile.ww < 1) dicomFile.ww = 1;
        dicomFile.wl = wl;
        cacheConfig(dicomFile.ww, dicomFile.wl);

    }

    private void recycleBitmap() {
        synchronized (this) {
            if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                cachedBitmap.recycle();
            }
            cachedBitmap = null;
        }
    }

    private void recycleBackBitmap() {
        synchronized (this) {
            if (backBitmap != null && !backBitmap.isRecycled()) {
                backBitmap.recycle();
            }
            backBitmap = null;
        }

    }

    /**
     * On the first move after recordGesture, this sets lastY to the current y, so that move's
     * deltaY is 0.
     */
    private void captureGestureStart(MotionEvent ev) {
        if (gestureStarted) {
            lastY = ev.getY();
            gestureStarted = false;
        }
    }

    /**
     * Stores "420,40" for ww 420 and wl 40. Does nothing when configKey is empty, and configSaved
     * then stays as it was.
     */
    public void cacheConfig(int ww, int wl) {
        if (TextUtils.isEmpty(configKey)) return;
        StringBuilder value = new StringBuilder();
        value.append(ww).append(",").append(wl);
        HHSharedPreferences.putString(configKey, value.toString());
        configSaved = true;

    }

    /**
     * Needs a non-null decoder and dicomFile. The previously returned bitmap is recycled before
     * the new one is decoded.
     */
    public Bitmap createBitmap() {
        recycleBitmap();
        synchronized (this) {
            cachedBitmap = decoder.image(dicomFile.ww, dicomFile.wl);
            return cachedBitmap;
        }
    }

    /**
     * lastX comes from recordGesture, so the first move's deltaX is measured from the touch-down
     * point.
     */
    public Bitmap doGesture(MotionEvent event) {
        captureGestureStart(event);
        float deltaX = event.getX() - lastX;
        float deltaY = event.getY() - lastY;
        lastY = event.getY();
        lastX = event.getX();
        adjustWindow(deltaX, deltaY);
        return createBitmap();
    }

    public Bitmap doGestureImage(MotionEvent event, Bitmap b) {
        if (b == null) return null;
        recycleBitmap();
        // Filters a mutable RGB_565 copy of the source each time, so the brightness applies as a
        // running total and does not compound on the last result. For example, a deltaY of 7 adds
        // (int) 3.5 = 3.
        Bitmap o = b.copy(Bitmap.Config.RGB_565, true);
        captureGestureStart(event);
        float lastTempY = event.getY();
        float deltaY = lastTempY - lastY;
        lastY = lastTempY;
        lastX = event.getX();
        brightness += ((int) (deltaY * 0.5));
        Filter filter = new Filter();
        filter.addSubFilter(new BrightnessSubFilter(brightness));
        synchronized (this) {
            cachedBitmap = filter.processFilter(o);
            return cachedBitmap;
        }
    }

    /**
     * Reverses cacheConfig: "420,40" gives HHDicomWL(420, 40), and a value without a comma gives
     * null.
     */
    public HHDicomWL getCacheConfig() {
        if (configKey == null) return null;
        String value = HHSharedPreferences.getValue(configKey);
        String[] array = value.split(",");
        if (array.length > 1) {
            return new HHDicomWL(Integer.parseInt(array[0]), Integer.parseInt(array[1]));
        } else return null;
    }

    public boolean haveDicomFile() {
        return dicomFile != null && decoder != null;
    }

    /**
     * Without a dicomFile, nothing changes and dicomLoaded stays false.
     */
    public void loadDicomFile() {
        if (dicomFile != null) {
            decoder = new HHDicomDecode(dicomFile);
            dicomLoaded = true;
        }
    }

    public void recordGesture(MotionEvent ev) {
        lastX = ev.getX();
        gestureStarted = true;
    }

    /**
     * Returns the model to the plain-image state and frees both bitmaps. ellipseMode, pointMode
     * and brightness are left untouched.
     */
    public void reset() {
        dicomLoaded = false;
        decoder = null;
        dicomFile = null;
        lastX = -1;
        lastY = -1;
        recycleBitmap();
        recycleBackBitmap();
    }

    public void resetConfig() {
        if (configKey == null) return;
        HHSharedPreferences.removeKey(configKey);
    }

    public void setLastDicomConfig(int ww, int wl) {
        this.windowLevel = new HHDicomWL(ww, wl);
    }

    /**
     * Overwrites the file's window values and redraws. Unlike a drag, it neither snapshots nor
     * caches the values.
     */
    public Bitmap updateDicomWC(int ww, int wl) {
        dicomFile.ww = ww;
        dicomFile.wl = wl;
        return createBitmap();
    }
}
