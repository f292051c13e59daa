/*
 * Measures, in pixels, how wide the data-bound price layout will draw. setModel binds the model
 * and then recomputes showWidth from its price strings and flags. getShowWidth returns 0 until
 * setModel has run.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhPriceViewBinding;
import pacs.app.galmenix.com.utils.HHDisplayHelper;

public class HHPriceView extends FrameLayout {
    HhPriceViewBinding binding;
    /**
     * Cached result of updateWidth, reset to 0 on each call so that binding a new model never adds
     * to the old width.
     */
    private int showWidth = 0;

    public HHPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView();
    }

    private void updateWidth(HHPriceViewModel model) {
        showWidth = 0;
        // Example with no discount and the price shown: the width of mShowPrice in bold at 15,
        // plus the unit text at 12, plus 2 dp.
        int unitWidth = HHDisplayHelper.getStringWidth("元", 12, Typeface.NORMAL);
        if (model.haveDiscountPrice) {
            // A discount adds the old price with its own unit text, plus 2 dp and 14 dp of
            // spacing.
            showWidth += HHDisplayHelper.getStringWidth(model.mOldPrice, 15, Typeface.BOLD) + unitWidth;
            showWidth += QMUIDisplayHelper.dpToPx(2);
            showWidth += QMUIDisplayHelper.dpToPx(14);
        }
        String unitValue = model.showMinPrice ? "元起" : "元";
        int itemUnitWidth = HHDisplayHelper.getStringWidth(unitValue, 12, Typeface.NORMAL);
        showWidth += HHDisplayHelper.getStringWidth(model.mShowPrice, 15, Typeface.BOLD);
        // the unit text is only counted when the price is shown
        if (!model.hidePrice) {
            showWidth += itemUnitWidth;
            showWidth += QMUIDisplayHelper.dpToPx(2);
        }
    }

    private void inflateView() {
        // Inflated without attaching so that the root can be added explicitly with addView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hh_price_view, this, false);
        addView(binding.getRoot());
    }

    public void setModel(HHPriceViewModel model) {
        binding.setModel(model);
        updateWidth(model);
    }

    public int getShowWidth() {
        return showWidth;
    }
}
