/*
 * A view stacked over the image that turns touches into marks drawn in one yellow 4-px stroke.
 * onTouchEvent records the gesture into state fields (freehand paths, the ellipse box, the point).
 * When a point or box is finished, it calls canvasListener. Other screens push the localizer line
 * through drawLine and clear or undo marks, and onDraw repaints all current marks on each
 * invalidate.
 */
package pacs.app.galmenix.com.dicom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Drawing layer over the image: elliptical measuring box, point pick, localizer line, and freehand drawing on the annotation screen (drawEnabled).
 */
public class HHDicomCanvasView extends View {
    public enum Drawer { LINE, ELLIPSE, POINT }

    public interface HHDicomCanvasListener {
        void onDeawPoint(float x, float y);

        void onDrawSuccess(RectF rect);
    }

    public HHDicomCanvasListener canvasListener;
    public boolean isPointMode;
    /** Freehand: press and drag to draw lines; can be undone. */
    public boolean drawEnabled;

    /**
     * The ellipse is the default shape.
     */
    private Drawer drawer = Drawer.ELLIPSE;
    /**
     * Once set, the view takes no further touches, since no member clears this flag.
     */
    private boolean touchLocked;
    private final ArrayList<Path> paths = new ArrayList<>();
    private final ArrayList<RectF> lines = new ArrayList<>();
    private RectF ellipse;
    private Point point;
    private Path current;
    private float startX, startY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HHDicomCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.YELLOW);
    }

    public void setDrawer(Drawer drawer) {
        this.drawer = drawer;
    }

    public void lockTouch() {
        touchLocked = true;
    }

    /**
     * Clears without invalidating, so call reDraw afterwards to show the change.
     */
    public void clearAllPath() {
        paths.clear();
        lines.clear();
        ellipse = null;
        point = null;
    }

    public void reDraw() {
        invalidate();
    }

    public void drawPoint(Point p) {
        point = p;
        invalidate();
    }

    /** Localizer line: only the current one is kept, drawn from (left, top) to (right, bottom). */
    public void drawLine(RectF rect) {
        lines.clear();
        lines.add(rect);
        invalidate();
    }

    public void undo() {
        // Removes only the last freehand stroke; the ellipse, point and line stay.
        if (!paths.isEmpty()) paths.remove(paths.size() - 1);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch fall through to the views below.
        if (touchLocked) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press point stays fixed as one corner of the box.
                startX = x;
                startY = y;
                if (drawEnabled) {
                    current = new Path();
                    current.moveTo(x, y);
                    // The path is added at once so it shows while being drawn.
                    paths.add(current);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawEnabled) current.lineTo(x, y);
                else if (drawer == Drawer.ELLIPSE) ellipse = new RectF(startX, startY, x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (drawEnabled) break;
                // isPointMode takes priority over the drawer setting, and a freehand gesture ends
                // with no callback.
                if (isPointMode || drawer == Drawer.POINT) {
                    point = new Point((int) x, (int) y);
                    if (canvasListener != null) canvasListener.onDeawPoint(x, y);
                } else if (drawer == Drawer.ELLIPSE) {
                    // The box is passed unsorted, so left can exceed right after an upward or
                    // leftward drag.
                    ellipse = new RectF(startX, startY, x, y);
                    if (canvasListener != null) canvasListener.onDrawSuccess(ellipse);
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path p : paths) canvas.drawPath(p, paint);
        for (RectF l : lines) canvas.drawLine(l.left, l.top, l.right, l.bottom, paint);
        // Sorting the corners makes a drag in any direction draw the same oval.
        if (ellipse != null) canvas.drawOval(new RectF(Math.min(ellipse.left, ellipse.right), Math.min(ellipse.top, ellipse.bottom),
                Math.max(ellipse.left, ellipse.right), Math.max(ellipse.top, ellipse.bottom)), paint);
        if (point != null) {
            // Draws a 24-px cross centred on the point.
            canvas.drawLine(point.x - 12, point.y, point.x + 12, point.y, paint);
            canvas.drawLine(point.x, point.y - 12, point.x, point.y + 12, paint);
        }
    }
}
