// Stand-in for com.gjiazhe.wavesidebar.WaveSideBar (not served): draws the index letters in a
// column at its right edge; the letter under the finger is enlarged, pushed out and reported.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {
    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private String[] items = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private int current = -1;
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text size and colours are fixed here and attrs reach only View; the library reads text
        // colour, maximum offset and side from its sidebar XML attributes.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexItems(String... items) {
        this.items = items;
        current = -1;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return Math.min(textSize * 1.6f, items.length == 0 ? 0 : getHeight() / (float) items.length);
    }

    private float top() {
        return (getHeight() - itemHeight() * items.length) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), top = top();
        float x = getWidth() - textSize;
        for (int i = 0; i < items.length; i++) {
            boolean sel = i == current;
            int d = current < 0 ? 99 : Math.abs(i - current);
            paint.setTextSize(sel ? textSize * 2 : textSize);
            paint.setColor(sel ? Color.rgb(0x1E, 0x88, 0xE5) : Color.GRAY);
            // Push-out falls in steps of three, two and one text sizes for the selected letter and
            // two on each side, not along the library's curved wave.
            float shift = d < 3 ? textSize * (3 - d) : 0;
            float y = top + h * i + h / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items[i], x - shift, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.length == 0) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && event.getX() < getWidth() - textSize * 3) return false;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            current = -1;
            invalidate();
            return true;
        }
        int index = (int) ((event.getY() - top()) / itemHeight());
        index = Math.max(0, Math.min(items.length - 1, index));
        if (index != current) {
            current = index;
            if (listener != null) listener.onSelectIndexItem(items[index]);
        }
        invalidate();
        return true;
    }
}
