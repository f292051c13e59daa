// Stand-in for com.tencent.rtmp.ui.TXCloudVideoView (TRTC SDK; its native video engine runs only on
// Android devices): the view a stream is bound to. No video exists here, so it shows which user's
// stream it carries.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TXCloudVideoView extends FrameLayout {
    private final TextView label;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Called by TRTCCloud when a stream is bound to this view (null when unbound). */
    public void showStream(String userId) {
        label.setText(userId == null ? "" : userId);
    }
}
