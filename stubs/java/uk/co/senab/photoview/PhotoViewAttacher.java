// Stand-in for uk.co.senab.photoview.PhotoViewAttacher (the app's modified PhotoView fork, with the
// public mMoveingListener that the served 1.2.4 lacks). Fits the image in the view, zooms with two
// fingers and a double tap, pans a zoomed image with one finger, and tells mMoveingListener about
// one-finger drags (onStart on the touch down, onMove on each move) when it is not zooming.
package uk.co.senab.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoViewAttacher {
    public interface OnMovingListener {
        void onMove(MotionEvent event);

        void onStart(MotionEvent event);
    }

    public OnMovingListener mMoveingListener;

    private static final float MAX_SCALE = 3f;
    private final ImageView imageView;
    private final Matrix base = new Matrix(), supp = new Matrix(), draw = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private boolean zoomable = true;
    private float lastX, lastY;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        if (imageView instanceof PhotoView) ((PhotoView) imageView).attacher = this;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float s = Math.max(1f / scale(), Math.min(d.getScaleFactor(), MAX_SCALE / scale()));
                supp.postScale(s, s, d.getFocusX(), d.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!zoomable) return false;
                // A double tap switches between 1x and 2x in this stub. PhotoView's default double
                // tap differs: it steps from 1x to its medium scale (1.75x), then to its maximum
                // (3x), then back to 1x.
                if (scale() > 1.01f) supp.reset();
                else supp.postScale(2f, 2f, e.getX(), e.getY());
                apply();
                return true;
            }
        });
        imageView.setOnTouchListener((v, event) -> onTouch(event));
        update();
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            supp.reset();
            apply();
        }
    }

    private boolean onTouch(MotionEvent event) {
        if (zoomable) {
            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
        }
        boolean single = event.getPointerCount() == 1 && !scaleDetector.isInProgress();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                if (mMoveingListener != null) mMoveingListener.onStart(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int up = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(up);
                lastY = event.getY(up);
                break;
            case MotionEvent.ACTION_MOVE:
                // A one-finger pan here moves the image only while the finger moves, and it stops
                // when the finger lifts. PhotoView differs: a fast release keeps a zoomed image
                // sliding with the release velocity.
                if (!single) break;
                if (zoomable && scale() > 1.01f) {
                    supp.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    apply();
                } else if (mMoveingListener != null) {
                    mMoveingListener.onMove(event);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }

    private float scale() {
        float[] v = new float[9];
        supp.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    /** Refits the image to the view after the drawable or the view size changed. */
    void update() {
        Drawable d = imageView.getDrawable();
        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int vh = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        base.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && vw > 0 && vh > 0) {
            base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private void apply() {
        Drawable d = imageView.getDrawable();
        if (d != null && scale() > 1f) {
            draw.set(base);
            draw.postConcat(supp);
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            draw.mapRect(r);
            int vw = imageView.getWidth(), vh = imageView.getHeight();
            float dx = r.width() <= vw ? (vw - r.width()) / 2 - r.left : r.left > 0 ? -r.left : r.right < vw ? vw - r.right : 0;
            float dy = r.height() <= vh ? (vh - r.height()) / 2 - r.top : r.top > 0 ? -r.top : r.bottom < vh ? vh - r.bottom : 0;
            supp.postTranslate(dx, dy);
        } else if (scale() <= 1f) {
            supp.reset();
        }
        draw.set(base);
        draw.postConcat(supp);
        imageView.setImageMatrix(draw);
    }
}
