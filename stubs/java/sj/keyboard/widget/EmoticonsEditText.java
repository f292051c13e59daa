// Stand-in for sj.keyboard.widget.EmoticonsEditText (XhsEmoticonsKeyboard, not served): the chat
// input, reporting its size changes.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.EditText;

/**
 * Unlike the library's EmoticonsEditText, text changes here pass through no emoticon filters.
 */
public class EmoticonsEditText extends EditText {
    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    private OnSizeChangedListener onSizeChangedListener;

    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        onSizeChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onSizeChangedListener != null) onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
    }
}
