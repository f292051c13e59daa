// Stand-in for com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView (the served
// 1.6.0 extends the old support RecyclerView; the app needs an androidx one). Reports the vertical
// scroll offset and touch down/up to its callbacks.
package com.github.ksoichiro.android.observablescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class ObservableRecyclerView extends RecyclerView {
    private ObservableScrollViewCallbacks callbacks;
    private int prevScrollY;
    private boolean dragging, firstScroll;
    private ScrollState scrollState = ScrollState.STOP;

    public ObservableRecyclerView(Context context) {
        super(context);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        callbacks = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (callbacks == null) return;
        // The offset comes from RecyclerView's own computeVerticalScrollOffset, whereas the
        // library works it out from the first visible child's position and the child heights it
        // has cached.
        int scrollY = computeVerticalScrollOffset();
        callbacks.onScrollChanged(scrollY, firstScroll, dragging);
        if (firstScroll) firstScroll = false;
        if (scrollY > prevScrollY) scrollState = ScrollState.UP;
        else if (scrollY < prevScrollY) scrollState = ScrollState.DOWN;
        prevScrollY = scrollY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (callbacks != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            firstScroll = dragging = true;
            scrollState = ScrollState.STOP;
            callbacks.onDownMotionEvent();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int a = ev.getActionMasked();
        if (callbacks != null && (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL)) {
            dragging = false;
            callbacks.onUpOrCancelMotionEvent(scrollState);
        }
        return super.onTouchEvent(ev);
    }
}
