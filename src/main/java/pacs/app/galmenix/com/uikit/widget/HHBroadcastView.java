/*
 * Inflates the notice layout into this frame through view binding and shows the given text in the
 * binding's content view.
 */
package pacs.app.galmenix.com.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import pacs.app.galmenix.com.databinding.HhBroadcastViewBinding;

/**
 * Notice bar: scrolls a notice.
 */
public class HHBroadcastView extends FrameLayout {
    private final HhBroadcastViewBinding binding;

    public HHBroadcastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing attachToRoot as true adds the inflated layout as this FrameLayout's child.
        binding = HhBroadcastViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setContent(String content) {
        binding.content.setText(content);
    }
}
