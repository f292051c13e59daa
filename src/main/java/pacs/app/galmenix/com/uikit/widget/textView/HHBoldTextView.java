package pacs.app.galmenix.com.uikit.widget.textView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 粗体文字。
 */
public class HHBoldTextView extends AppCompatTextView {
    public HHBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
