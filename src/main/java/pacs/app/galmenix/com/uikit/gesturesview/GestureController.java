package pacs.app.galmenix.com.uikit.gesturesview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Gesture control: pinch zoom, drag, double tap to zoom in/reset; taps, long presses and the like go on to outside listeners.
 * The transform (zoom and pan) goes to the view that holds it through OnStateChange.
 */
public class GestureController {

    public interface OnGestureListener {
        void onDown(@NonNull MotionEvent event);

        void onUpOrCancel(@NonNull MotionEvent event);

        boolean onSingleTapUp(@NonNull MotionEvent event);

        boolean onSingleTapConfirmed(@NonNull MotionEvent event);

        void onLongPress(@NonNull MotionEvent event);

        boolean onDoubleTap(@NonNull MotionEvent event);
    }

    public interface OnStateChange {
        void onStateChanged(float scale, float dx, float dy);
    }

    private static final float MAX_SCALE = 4f;
    private final View view;
    private final GestureDetector detector;
    private final ScaleGestureDetector scaleDetector;
    private final OnStateChange stateChange;
    private OnGestureListener listener;
    private float scale = 1f, dx, dy;

    public GestureController(View view, OnStateChange stateChange) {
        this.view = view;
        this.stateChange = stateChange;
        Context context = view.getContext();
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                if (listener != null) listener.onDown(e);
                return true;
            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                return listener != null && listener.onSingleTapUp(e);
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                if (listener != null && listener.onSingleTapConfirmed(e)) return true;
                return view.performClick();
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                if (listener != null && view.isLongClickable()) listener.onLongPress(e);
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                if (listener != null && listener.onDoubleTap(e)) return true;
                if (scale > 1f) {
                    set(1f, 0, 0);
                } else {
                    float s = 2f;
                    set(s, (view.getWidth() / 2f - e.getX()) * (s - 1), (view.getHeight() / 2f - e.getY()) * (s - 1));
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                if (scale <= 1f) return false;
                set(scale, dx - distanceX, dy - distanceY);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(@NonNull ScaleGestureDetector d) {
                float s = Math.max(1f, Math.min(MAX_SCALE, scale * d.getScaleFactor()));
                set(s, dx * s / scale, dy * s / scale);
                return true;
            }
        });
    }

    public void setOnGesturesListener(OnGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouch(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onUpOrCancel(event);
        }
        return handled || scaleDetector.isInProgress();
    }

    private void set(float s, float x, float y) {
        float maxX = view.getWidth() * (s - 1) / 2f, maxY = view.getHeight() * (s - 1) / 2f;
        scale = s;
        dx = Math.max(-maxX, Math.min(maxX, x));
        dy = Math.max(-maxY, Math.min(maxY, y));
        stateChange.onStateChanged(scale, dx, dy);
    }
}
