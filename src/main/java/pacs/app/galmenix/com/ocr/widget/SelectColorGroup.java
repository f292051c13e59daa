/*
 * Radio group of ColorRadio children that reads and sets the selection by fill color rather than
 * by view id.
 */
package pacs.app.galmenix.com.ocr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.annotation.ColorInt;

public class SelectColorGroup extends RadioGroup {

    public SelectColorGroup(Context context) {
        super(context);
    }

    public SelectColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @ColorInt
    public int getCheckColor() {
        ColorRadio colorRadio = findViewById(getCheckedRadioButtonId());
        // Returns -1 when no child is checked.
        return null != colorRadio ? colorRadio.getColor() : -1;
    }

    public void setCheckColor(@ColorInt int color) {
        // Every child is cast to ColorRadio, and the first child with a matching fill is checked.
        // RadioGroup then unchecks the previous one, and an unmatched color leaves the selection
        // as it is.
        for (int index = 0, count = this.getChildCount(); index < count; ++index) {
            ColorRadio button = (ColorRadio) getChildAt(index);
            if (button.getColor() == color) {
                button.setChecked(true);
                return;
            }
        }
    }
}
