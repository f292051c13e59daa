// Stand-in for com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
// (the served 1.6.0 is built on the old support RecyclerView).
package com.github.ksoichiro.android.observablescrollview;

public interface ObservableScrollViewCallbacks {
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
