/*
 * Wraps a PhotoEditorView built through Builder: brush mode, colour and size go straight onto its
 * drawingView fields, undo passes through, and saveAsFile draws the whole view into a bitmap and
 * writes it out as a JPEG.
 */
package pacs.app.galmenix.com.media.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;

import pacs.app.galmenix.com.media.photoeditor.shape.ShapeBuilder;

/**
 * Draws over the photo of a PhotoEditorView and saves the result as a JPEG file.
 */
public class PhotoEditor {
    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }

    private final PhotoEditorView view;

    private PhotoEditor(Builder builder) {
        this.view = builder.view;
        // Every editor starts with the colour and size of a fresh ShapeBuilder.
        setShape(new ShapeBuilder());
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        view.drawingView.enabled = brushDrawingMode;
    }

    public void setShape(ShapeBuilder shape) {
        view.drawingView.color = shape.getShapeColor();
        view.drawingView.size = shape.getShapeSize();
    }

    public boolean undo() {
        // Returns whatever the drawing view's undo reports.
        return view.drawingView.undo();
    }

    /** Renders the photo with its strokes and writes it to path; the listener is told on the main thread. */
    public void saveAsFile(String path, OnSaveListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // createBitmap rejects a zero width or height, so a view not yet laid out yields a 1x1
            // image instead of an error.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(path)) {
                // Quality 90; the file at path is created or overwritten, and a path that cannot
                // be opened throws into onFailure.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The drawing and writing run on the calling thread; only the callbacks are posted to
            // the main thread.
            main.post(() -> listener.onSuccess(path));
        } catch (Exception e) {
            main.post(() -> listener.onFailure(e));
        }
    }

    public static class Builder {
        private final PhotoEditorView view;

        public Builder(Context context, PhotoEditorView view) {
            this.view = view;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
