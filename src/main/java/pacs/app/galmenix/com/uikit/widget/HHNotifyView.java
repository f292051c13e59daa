/*
 * A styled text view that starts hidden and is driven by HHNotifyViewModel through bindModel. A
 * null model or show set to false hides it; otherwise it shows the message, falling back to text,
 * and wires the model's click listener.
 */
package pacs.app.galmenix.com.uikit.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import pacs.app.galmenix.com.R;

/**
 * Notice bar at the top of a screen: text and an optional click; hidden when model.show is false.
 */
public class HHNotifyView extends AppCompatTextView {

    public static class HHNotifyViewModel {
        public boolean show;
        public String message;
        public String text;
        public View.OnClickListener clickListener;

        public HHNotifyViewModel() {
        }

        public HHNotifyViewModel(String text) {
            this.text = text;
            // show depends only on text, so a message set later does not make the bar visible
            // unless show is also set.
            this.show = !TextUtils.isEmpty(text);
        }
    }

    public HHNotifyView(Context context) {
        this(context, null);
    }

    public HHNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10dp converted to pixels; the vertical padding and the icon gap use half of it.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(13);
        setTextColor(getResources().getColor(R.color.hh_black));
        setBackgroundColor(0xFFFFF7E6);
        setCompoundDrawablePadding(pad / 2);
        setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_dialog_info, 0, 0, 0);
        // The bar stays hidden until bindModel receives a model whose show is true.
        setVisibility(GONE);
    }

    public void bindModel(HHNotifyViewModel model) {
        if (model == null || !model.show) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // A non-empty message takes priority over text.
        setText(TextUtils.isEmpty(model.message) ? model.text : model.message);
        setOnClickListener(model.clickListener);
        // Setting clickable after the listener also turns clicks off when the model has no
        // listener.
        setClickable(model.clickListener != null);
    }

    public void noIcon() {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
