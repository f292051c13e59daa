/*
 * Lets the children of a frame be zoomed and moved together. A GestureController built on this
 * view reports a scale and an offset, and the callback copies them onto each child. Touches with
 * two or more pointers are taken away from the children and fed to the controller, while
 * single-finger touches pass straight through to the children.
 */
package pacs.app.galmenix.com.uikit.gesturesview.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import pacs.app.galmenix.com.uikit.gesturesview.GestureController;

/**
 * A container whose child can be zoomed and dragged; intercepts touches for two-finger gestures.
 */
public class GestureFrameLayout extends FrameLayout {
    private final GestureController controller;

    public GestureFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every child gets the same values, so with several children they zoom and shift as one,
        // each around its own pivot.
        controller = new GestureController(this, (scale, dx, dy) -> {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setTranslationX(dx);
                child.setTranslationY(dy);
            }
        });
    }

    /**
     * Enters editing: the child goes back to its original size and position.
     */
    public void openForEdit() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setScaleX(1f);
            child.setScaleY(1f);
            child.setTranslationX(0f);
            child.setTranslationY(0f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With one finger this returns false, so taps and scrolls reach the child. Once a second
        // finger is down the stream is taken over, and later events go to onTouchEvent.
        return ev.getPointerCount() > 1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return controller.onTouch(event);
    }
}
