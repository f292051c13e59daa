package pacs.app.galmenix.com.media.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo being edited (source) with the strokes drawn over it.
 */
public class PhotoEditorView extends FrameLayout {
    private final ImageView source;
    final DrawingView drawingView;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        source.setScaleType(ImageView.ScaleType.FIT_CENTER);
        source.setAdjustViewBounds(true);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        drawingView = new DrawingView(context);
        addView(drawingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }

    /** Strokes follow the finger while brush drawing is on. */
    static final class DrawingView extends View {
        private final List<Path> paths = new ArrayList<>();
        private final List<Paint> paints = new ArrayList<>();
        boolean enabled;
        int color;
        float size;

        DrawingView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < paths.size(); i++) canvas.drawPath(paths.get(i), paints.get(i));
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (!enabled) return false;
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                    p.setStyle(Paint.Style.STROKE);
                    p.setStrokeCap(Paint.Cap.ROUND);
                    p.setStrokeJoin(Paint.Join.ROUND);
                    p.setColor(color);
                    p.setStrokeWidth(size);
                    Path path = new Path();
                    path.moveTo(e.getX(), e.getY());
                    paths.add(path);
                    paints.add(p);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!paths.isEmpty()) paths.get(paths.size() - 1).lineTo(e.getX(), e.getY());
                    break;
                default:
                    break;
            }
            invalidate();
            return true;
        }

        boolean undo() {
            if (paths.isEmpty()) return false;
            paths.remove(paths.size() - 1);
            paints.remove(paints.size() - 1);
            invalidate();
            return true;
        }
    }
}
