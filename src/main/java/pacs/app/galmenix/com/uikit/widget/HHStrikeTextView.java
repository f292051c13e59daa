/*
 * A text view that adds the strike-through flag to its paint when it is constructed.
 */
package pacs.app.galmenix.com.uikit.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Struck-through text (the original price).
 */
public class HHStrikeTextView extends AppCompatTextView {
    public HHStrikeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ORing the flag in keeps whatever paint flags are already set.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
