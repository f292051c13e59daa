package pacs.app.galmenix.com.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button that a second tap does not uncheck, styled by the theme.
 */
public class HHRadioButton extends AppCompatRadioButton {
    public HHRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
