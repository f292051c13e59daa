/*
 * Drawable of ten narrow bars that pulse in height, used beside the recording timer in
 * HHRecordView. onCreateChild builds the bars with staggered start delays, and onBoundsChange lays
 * them out left to right inside the square that clipSquare derives from the bounds.
 */
package pacs.app.galmenix.com.media.voice.widget;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.animation.SpriteAnimatorBuilder;
import com.github.ybq.android.spinkit.sprite.RectSprite;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.sprite.SpriteContainer;

public class HHVoiceWave extends SpriteContainer {

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        Rect rect = clipSquare(bounds);
        // With the 100 by 100 bounds set in HHRecordView and ten bars, lineWidth is 10, spaceSize
        // is 1 and childSize is 100/10*3/10 = 3. Bar i therefore spans x from 10i+1 to 10i+4 at
        // full height.
        int lineWidth = rect.width() / getChildCount();
        int spaceSize = lineWidth / 10;
        int childSize = rect.width() / 10 * 3 / 10;

        for (int i = 0; i < getChildCount(); i++) {
            Sprite item = getChildAt(i);
            int childLeft = rect.left + i * lineWidth + spaceSize;
            int childRight = childLeft + childSize;
            item.setDrawBounds(childLeft, rect.top, childRight, rect.bottom);
        }
    }

    private class WaveItem extends RectSprite {

        WaveItem() {
            setScaleY(0.4f);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            // Over each 1200 ms cycle the height scale starts at 0.1, rises to 0.3 at 240 ms,
            // falls back to 0.1 at 480 ms, then holds.
            float fractions[] = new float[]{0f, 0.2f, 0.4f, 1f};
            return new SpriteAnimatorBuilder(this).
                    scaleY(fractions, 0.1f, 0.3f, 0.1f, 0.1f)
                    .duration(1200)
                    .easeInOut(fractions)
                    .build();
        }
    }

    @Override
    public Sprite[] onCreateChild() {
        WaveItem[] items = new WaveItem[10];
        for (int i = 0; i < items.length; i++) {
            WaveItem item = new WaveItem();
            // Delays run from 600 ms for the first bar to 1500 ms for the tenth, so each peak
            // moves from left to right.
            item.setAnimationDelay(600 + i * 100);
            items[i] = item;
        }
        return items;
    }
}
