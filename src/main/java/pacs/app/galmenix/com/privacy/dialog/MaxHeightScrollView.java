/*
 * A ScrollView whose height is capped at half the display height on every measure pass, so its
 * content scrolls once it grows past that.
 */
package pacs.app.galmenix.com.privacy.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ScrollView;

public class MaxHeightScrollView extends ScrollView {

    /**
     * Set by every constructor, so it is present before onMeasure reads it.
     */
    private Context context;

    public MaxHeightScrollView(Context context) {
        super(context);
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced by AT_MOST half the screen. For example, on a
        // 2400-pixel-tall display the view is at most 1200 pixels high, or shorter if its content
        // is shorter.
        try {
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int height = dm.heightPixels;
            // 六分之三屏幕
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height / 2, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            // If the display size can't be read, the parent's original height spec is used
            // unchanged.
            e.printStackTrace();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setContext(context);
    }
}
