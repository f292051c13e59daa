// Stand-in for com.github.ybq.android.spinkit.sprite.SpriteContainer (Android-SpinKit, not served):
// a Sprite made of child sprites that share its colour and animate together.
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class SpriteContainer extends Sprite implements Drawable.Callback {
    private final Sprite[] sprites;

    public SpriteContainer() {
        sprites = onCreateChild();
        if (sprites != null) for (Sprite s : sprites) s.setCallback(this);
    }

    public abstract Sprite[] onCreateChild();

    public int getChildCount() {
        return sprites == null ? 0 : sprites.length;
    }

    public Sprite getChildAt(int index) {
        return sprites == null ? null : sprites[index];
    }

    @Override
    public void setColor(int color) {
        super.setColor(color);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setColor(color);
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        return null;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setBounds(bounds);
    }

    @Override
    protected void drawSelf(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            Sprite s = getChildAt(i);
            int save = canvas.save();
            s.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    @Override
    public void start() {
        super.start();
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).start();
    }

    @Override
    public void stop() {
        super.stop();
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).stop();
    }

    @Override
    public boolean isRunning() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i).isRunning()) return true;
        return super.isRunning();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
    }
}
