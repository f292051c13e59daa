// Stand-in for com.github.ybq.android.spinkit.sprite.RectSprite (Android-SpinKit, not served): a
// filled rectangle.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class RectSprite extends Sprite {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    protected void drawSelf(Canvas canvas) {
        paint.setColor(getColor());
        paint.setAlpha(getAlpha() * android.graphics.Color.alpha(getColor()) / 255);
        canvas.drawRect(getDrawBounds(), paint);
    }
}
