/*
 * Wraps another drawable and draws it moved up from the vertical center of the canvas, while
 * reporting the wrapped drawable's intrinsic size. setAlpha and setColorFilter are ignored.
 */
package pacs.app.galmenix.com.uikit;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HHGravityCompoundDrawable extends Drawable {
    private final Drawable drawable;

    public HHGravityCompoundDrawable(Drawable drawable){
        this.drawable = drawable;
    }
    @Override
    public void draw(@NonNull Canvas canvas) {
        // For a canvas 60 high and a drawable 20 high: tx is 30, ty is 10, and the translate is
        // -20. A drawable centered at top 20 then starts at 0.
        int tx = canvas.getHeight() / 2;
        int ty = drawable.getIntrinsicHeight() / 2;
        // save and restore keep the translation from affecting drawing that follows on the same
        // canvas.
        canvas.save();
        // Shift the drawable from the vertical center up to the top of the text
        canvas.translate(0, -tx + ty);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }
}
