// Stand-in for com.github.ybq.android.spinkit.style.ThreeBounce (Android-SpinKit, not served):
// three dots in a row that grow and shrink one after another.
package com.github.ybq.android.spinkit.style;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.animation.SpriteAnimatorBuilder;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.sprite.SpriteContainer;

public class ThreeBounce extends SpriteContainer {
    @Override
    public Sprite[] onCreateChild() {
        Dot[] dots = new Dot[3];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new Dot();
            dots[i].setAnimationDelay(i * 160);
        }
        return dots;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect r = clipSquare(bounds);
        int size = r.width() / 8;
        int top = r.centerY() - size;
        for (int i = 0; i < getChildCount(); i++) {
            int left = r.width() * i / 3 + r.left;
            getChildAt(i).setDrawBounds(left, top, left + size * 2, top + size * 2);
        }
    }

    private static class Dot extends Sprite {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Dot() {
            setScale(0f);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            float[] fractions = new float[]{0f, 0.4f, 0.8f, 1f};
            return new SpriteAnimatorBuilder(this).scale(fractions, 0f, 1f, 0f, 0f)
                    .duration(1400).easeInOut(fractions).build();
        }

        @Override
        protected void drawSelf(Canvas canvas) {
            paint.setColor(getColor());
            paint.setAlpha(getAlpha() * Color.alpha(getColor()) / 255);
            Rect b = getDrawBounds();
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 2f, paint);
        }
    }
}
