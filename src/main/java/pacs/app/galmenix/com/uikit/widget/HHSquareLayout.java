/*
 * A RelativeLayout measured with its width spec for both dimensions, so its height follows its
 * width.
 */
package pacs.app.galmenix.com.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A layout whose height equals its width.
 */
public class HHSquareLayout extends RelativeLayout {
    public HHSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a width spec of exactly 300px also becomes the height spec, giving a 300×300
        // layout.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
