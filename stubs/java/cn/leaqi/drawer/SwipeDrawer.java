// Stand-in for cn.leaqi.drawer.SwipeDrawer (Leaqi SwipeDrawer, JitPack only, not served).
// The first child is the main content; a later child is a drawer that slides in from the side named
// by its layout_gravity (bottom when none is given). Drawer directions: 1 left, 2 top, 3 right,
// 4 bottom. The change listener gets state 1 when a drawer has opened and 2 when it has closed.
package cn.leaqi.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeDrawer extends FrameLayout {
    public static final int DIRECTION_LEFT = 1, DIRECTION_TOP = 2, DIRECTION_RIGHT = 3, DIRECTION_BOTTOM = 4;
    public static final int STATE_OPEN = 1, STATE_CLOSE = 2;

    public interface OnDrawerChange {
        void onChange(SwipeDrawer view, int state, float progress);
    }

    private OnDrawerChange onDrawerChange;
    private boolean bottomDragOpen = true;
    private View openDrawer;
    private float downY;
    private boolean dragging;

    public SwipeDrawer(Context context) {
        super(context);
    }

    public SwipeDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDrawerChange(OnDrawerChange listener) {
        onDrawerChange = listener;
    }

    public void setBottomDragOpen(boolean open) {
        bottomDragOpen = open;
    }

    /** Opens the drawer of that direction, or closes it when it is the open one. */
    public void toggleDrawer(int direction, boolean fromDrag, boolean animate) {
        View drawer = drawerFor(direction);
        if (drawer == null) return;
        if (openDrawer == drawer) closeDrawer(animate);
        else {
            if (openDrawer != null) closeDrawer(false);
            openDrawer = drawer;
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            slide(drawer, direction, true, animate);
        }
    }

    public void closeDrawer() {
        closeDrawer(true);
    }

    private void closeDrawer(boolean animate) {
        View drawer = openDrawer;
        if (drawer == null) return;
        openDrawer = null;
        slide(drawer, directionOf(drawer), false, animate);
    }

    private void slide(final View drawer, int direction, final boolean open, boolean animate) {
        float offX = 0, offY = 0;
        int w = drawer.getWidth() > 0 ? drawer.getWidth() : getWidth();
        int h = drawer.getHeight() > 0 ? drawer.getHeight() : getHeight();
        if (direction == DIRECTION_LEFT) offX = -w;
        else if (direction == DIRECTION_RIGHT) offX = w;
        else if (direction == DIRECTION_TOP) offY = -h;
        else offY = h;
        float toX = open ? 0 : offX, toY = open ? 0 : offY;
        Runnable end = () -> {
            if (!open) drawer.setVisibility(INVISIBLE);
            if (onDrawerChange != null) onDrawerChange.onChange(this, open ? STATE_OPEN : STATE_CLOSE, open ? 1f : 0f);
        };
        if (!animate) {
            drawer.setTranslationX(toX);
            drawer.setTranslationY(toY);
            end.run();
            return;
        }
        if (open && drawer.getTranslationX() == 0 && drawer.getTranslationY() == 0) {
            drawer.setTranslationX(offX);
            drawer.setTranslationY(offY);
        }
        drawer.animate().translationX(toX).translationY(toY).setDuration(250).withEndAction(end).start();
    }

    private View drawerFor(int direction) {
        for (int i = 1; i < getChildCount(); i++) {
            if (directionOf(getChildAt(i)) == direction) return getChildAt(i);
        }
        return null;
    }

    private int directionOf(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        int h = g & Gravity.HORIZONTAL_GRAVITY_MASK, v = g & Gravity.VERTICAL_GRAVITY_MASK;
        if (h == Gravity.LEFT || h == Gravity.START) return DIRECTION_LEFT;
        if (h == Gravity.RIGHT || h == Gravity.END) return DIRECTION_RIGHT;
        if (v == Gravity.TOP) return DIRECTION_TOP;
        return DIRECTION_BOTTOM;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != openDrawer && child.getVisibility() != GONE) {
                int d = directionOf(child);
                child.setTranslationX(d == DIRECTION_LEFT ? -child.getWidth() : d == DIRECTION_RIGHT ? child.getWidth() : 0);
                child.setTranslationY(d == DIRECTION_TOP ? -child.getHeight() : d == DIRECTION_BOTTOM ? child.getHeight() : 0);
                child.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (openDrawer == null && bottomDragOpen && drawerFor(DIRECTION_BOTTOM) != null) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = ev.getY();
                dragging = downY > getHeight() * 0.8f;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging && downY - ev.getY() > slop) {
                return true;
            }
        }
        if (openDrawer != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN && !hit(openDrawer, ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (openDrawer != null) {
            if (ev.getActionMasked() == MotionEvent.ACTION_UP && !hit(openDrawer, ev)) closeDrawer();
            return true;
        }
        if (dragging && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            dragging = false;
            if (downY - ev.getY() > getHeight() / 8f) toggleDrawer(DIRECTION_BOTTOM, true, true);
            return true;
        }
        return dragging || super.onTouchEvent(ev);
    }

    private boolean hit(View v, MotionEvent ev) {
        return ev.getX() >= v.getLeft() + v.getTranslationX() && ev.getX() < v.getRight() + v.getTranslationX()
                && ev.getY() >= v.getTop() + v.getTranslationY() && ev.getY() < v.getBottom() + v.getTranslationY();
    }
}
