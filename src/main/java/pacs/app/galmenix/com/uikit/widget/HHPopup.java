package pacs.app.galmenix.com.uikit.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Base of drop-down popups: loads getViewLayout() on construction, hands it to parserView, shows below the anchor.
 */
public abstract class HHPopup extends PopupWindow {
    protected Context context;

    public HHPopup(Context context) {
        super(context);
        this.context = context;
        View layout = LayoutInflater.from(context).inflate(getViewLayout(), null);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        parserView(layout);
    }

    public abstract int getViewLayout();

    public abstract void parserView(View layout);

    private int offset;

    /** Moves the popup down by this many pixels from its anchor. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void showAtAnchor(View anchor) {
        showAsDropDown(anchor, 0, offset);
    }

    /**
     * The translucent background fades in.
     */
    public void showBackground(View bg) {
        if (bg == null) return;
        bg.setAlpha(0f);
        bg.animate().alpha(1f).setDuration(200).start();
    }
}
