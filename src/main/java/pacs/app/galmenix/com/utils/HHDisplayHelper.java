/*
 * Converts sizes for layout code from the system display metrics, reads the status bar height from
 * the framework's dimension resource and measures text width with a fresh Paint.
 */
package pacs.app.galmenix.com.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

/**
 * Size conversion: dp to pixels, status bar height, text width.
 */
public class HHDisplayHelper {

    public static int dpToPx(int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel for positive values: 3 dp at
        // density 2.75 gives 8.25 + 0.5 = 8.75, so 8.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A lookup that finds no resource returns 0, and so does this method.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Width of text (pixels) measured at a size (sp) and typeface.
     */
    public static int getStringWidth(String text, int textSizeSp, int typefaceStyle) {
        if (text == null) return 0;
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, Resources.getSystem().getDisplayMetrics()));
        paint.setTypeface(Typeface.defaultFromStyle(typefaceStyle));
        // Rounding up keeps the width from falling short: 10.2 pixels measured becomes 11.
        return (int) Math.ceil(paint.measureText(text));
    }
}
