/*
 * A clickable row. It inflates the URL item layout directly into this view, and bind sets the
 * caller's click listener on that layout's root.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhConsulationItemUrlBinding;

public class HHUrlView extends FrameLayout {
    private HhConsulationItemUrlBinding binding;

    public HHUrlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * attachToParent true adds the root during inflation, so no addView call follows.
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.hh_consulation_item_url, this, true);
    }

    /**
     * Calling this again replaces the earlier listener on the root.
     */
    public void bind(View.OnClickListener listener){
        binding.getRoot().setOnClickListener(listener);
    }
}
