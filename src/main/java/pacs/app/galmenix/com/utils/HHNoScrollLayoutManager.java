package pacs.app.galmenix.com.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A linear layout manager whose vertical scrolling can be turned off (for use inside a scrolling screen).
 */
public class HHNoScrollLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public HHNoScrollLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
