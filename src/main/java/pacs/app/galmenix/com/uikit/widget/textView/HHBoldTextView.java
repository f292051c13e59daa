/*
 * A text view whose paint draws all of its text in fake bold, synthesising the weight rather than
 * using a bold typeface.
 */
package pacs.app.galmenix.com.uikit.widget.textView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Bold text.
 */
public class HHBoldTextView extends AppCompatTextView {
    public HHBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
