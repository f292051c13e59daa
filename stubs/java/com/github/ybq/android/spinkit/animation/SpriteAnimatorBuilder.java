// Stand-in for com.github.ybq.android.spinkit.animation.SpriteAnimatorBuilder (Android-SpinKit, not
// served): builds an endlessly repeating keyframe animator for a sprite property.
package com.github.ybq.android.spinkit.animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import com.github.ybq.android.spinkit.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

public class SpriteAnimatorBuilder {
    private final Sprite sprite;
    private final List<PropertyValuesHolder> holders = new ArrayList<>();
    private long duration = 2000;
    private TimeInterpolator interpolator;

    public SpriteAnimatorBuilder(Sprite sprite) {
        this.sprite = sprite;
    }

    public SpriteAnimatorBuilder scaleY(float[] fractions, float... values) {
        return holder("scaleY", fractions, values);
    }

    public SpriteAnimatorBuilder scale(float[] fractions, float... values) {
        return holder("scale", fractions, values);
    }

    private SpriteAnimatorBuilder holder(String name, float[] fractions, float[] values) {
        // Unequal arrays are cut to the shorter length here; SpinKit's builder throws when the
        // lengths differ.
        Keyframe[] frames = new Keyframe[Math.min(fractions.length, values.length)];
        for (int i = 0; i < frames.length; i++) frames[i] = Keyframe.ofFloat(fractions[i], values[i]);
        holders.add(PropertyValuesHolder.ofKeyframe(name, frames));
        return this;
    }

    public SpriteAnimatorBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    /** Eases in and out within each segment between the given fractions. */
    public SpriteAnimatorBuilder easeInOut(final float... fractions) {
        // Smoothstep stands in for SpinKit's eased keyframe interpolator: fractions 0 and 0.4 turn
        // t 0.1 (x 0.25) into 0.0625; t outside each segment passes unchanged.
        interpolator = t -> {
            for (int i = 0; i < fractions.length - 1; i++) {
                float a = fractions[i], b = fractions[i + 1];
                if (t >= a && t <= b && b > a) {
                    float x = (t - a) / (b - a);
                    return a + (b - a) * x * x * (3 - 2 * x);
                }
            }
            return t;
        };
        return this;
    }

    public ObjectAnimator build() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(sprite, holders.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        if (interpolator != null) animator.setInterpolator(interpolator);
        return animator;
    }
}
