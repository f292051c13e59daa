package pacs.app.galmenix.com.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 已选中后再点不会取消的单选按钮，样式随主题。
 */
public class HHRadioButton extends AppCompatRadioButton {
    public HHRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
