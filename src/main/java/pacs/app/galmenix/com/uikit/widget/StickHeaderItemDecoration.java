/*
 * After the items are drawn, asks StickyHeaderInterface for the group header of the topmost
 * visible item, then inflates, binds and sizes a fresh header view and draws it at the top. If the
 * item under the header's bottom edge is itself a header, the drawn header moves up by the
 * overlap, so the incoming header pushes it off. Nothing is cached: a header view is inflated on
 * every draw.
 */
package pacs.app.galmenix.com.uikit.widget;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sticky group headers: draws the current group's header at the top of the list, pushed up when the next header arrives.
 */
public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * getHeaderPositionForItem returning a negative value means no sticky header is drawn.
     */
    public interface StickyHeaderInterface {
        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);
    }

    private final StickyHeaderInterface listener;

    public StickHeaderItemDecoration(StickyHeaderInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Child 0 is the topmost view currently laid out in the list.
        View topChild = parent.getChildAt(0);
        if (topChild == null) return;
        int topPosition = parent.getChildAdapterPosition(topChild);
        if (topPosition == RecyclerView.NO_POSITION) return;
        int headerPos = listener.getHeaderPositionForItem(topPosition);
        if (headerPos < 0) return;
        // Inflating with the parent but without attaching gives the header layout params for
        // fixLayoutSize, while the header is never added to the list.
        View header = LayoutInflater.from(parent.getContext()).inflate(listener.getHeaderLayout(headerPos), parent, false);
        listener.bindHeaderData(header, headerPos);
        fixLayoutSize(parent, header);
        // fixLayoutSize lays the header out at the origin, so its bottom equals its height.
        int contactPoint = header.getBottom();
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Finds the first list child that straddles the header's bottom line.
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
                childInContact = child;
                break;
            }
        }
        c.save();
        if (childInContact != null) {
            int pos = parent.getChildAdapterPosition(childInContact);
            if (pos != RecyclerView.NO_POSITION && listener.isHeader(pos)) {
                // Example: a 40px header with the next header's top at 25 translates by -15, so
                // the drawn header shows pushed up by 15px.
                c.translate(0, childInContact.getTop() - header.getHeight());
            }
        }
        header.draw(c);
        c.restore();
    }

    private void fixLayoutSize(ViewGroup parent, View view) {
        // The width is fixed to the list's width, and getChildMeasureSpec then takes away the
        // list's padding; the height is left unconstrained.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);
        view.measure(childWidth, childHeight);
        // Laying out at the origin means drawing starts at the canvas top unless the canvas is
        // translated.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
