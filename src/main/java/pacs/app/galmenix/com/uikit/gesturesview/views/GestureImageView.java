/*
 * Makes an image zoomable and draggable by applying a GestureController's scale and offset to the
 * view's own scale and translation. getController exposes the controller to callers.
 */
package pacs.app.galmenix.com.uikit.gesturesview.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import pacs.app.galmenix.com.uikit.gesturesview.GestureController;

/**
 * An image that can be pinch-zoomed, dragged and double-tapped to zoom.
 */
public class GestureImageView extends AppCompatImageView {
    private final GestureController controller;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new GestureController(this, (scale, dx, dy) -> {
            setScaleX(scale);
            setScaleY(scale);
            setTranslationX(dx);
            setTranslationY(dy);
        });
    }

    public GestureController getController() {
        return controller;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If the controller does not consume an event, the normal ImageView handling still runs,
        // so click listeners on this view can still fire.
        return controller.onTouch(event) || super.onTouchEvent(event);
    }
}
