/*
 * List item view for one expert. bindData binds the model, loads the avatar, feeds the type and
 * price sub-views, fills up to two lines of tags, and then sets a fixed width for the name. That
 * width is capped so the name, today tip, price and type icons share one row of screen width.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhExpertInfoViewBinding;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.utils.HHDisplayHelper;
import pacs.app.galmenix.com.utils.HImageUtils;

public class HHExpertView extends FrameLayout {

    HhExpertInfoViewBinding binding;

    public HHExpertView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hh_expert_info_view, this, false);
        addView(binding.getRoot());
    }

    public void bindData(HHExpertInfo format, boolean isCollege) {
        binding.setModel(format);
        Glide.with(getContext()).load(format.photoUrl)
                .apply(HImageUtils.getUserOptions())
                .into(binding.avatarView);
        binding.typeView.bindModel(format.getTypeViewmodel());
        binding.priceView.setModel(format.getPriceViewModel());
        // Must run before getmTagModels so the tag models exist.
        format.initTags(getContext());
        binding.tagsView.maxLines = 2;
        binding.tagsView.addTags(format.getmTagModels());
        int todayWidth = 0;
        int todayIconPadding = 0;
        if (format.showTodayTip) {
            // The today tip is measured at size 11 and adds 16 dp of icon padding only when it is
            // shown.
            todayWidth = HHDisplayHelper.getStringWidth(format.todayTip, 11, 0);
            todayIconPadding = QMUIDisplayHelper.dpToPx(16);
        }
        int nameWidth = HHDisplayHelper.getStringWidth(format.name, 15, 1);
        int nameRightMargin = QMUIDisplayHelper.dpToPx(8);
        // For college entries, the type icons' width is replaced by the 8 dp name margin.
        int typeWidth = isCollege ? nameRightMargin : binding.typeView.getShowWidth();
        int minRightWdth = QMUIDisplayHelper.dpToPx(70);
        int paddings = QMUIDisplayHelper.dpToPx(14) +
                QMUIDisplayHelper.dpToPx(14) + todayIconPadding
                + QMUIDisplayHelper.dpToPx(14);
        // the name may only take the row width left by the other items
        int nameMaxWidth = QMUIDisplayHelper.getScreenWidth(getContext()) - todayWidth - binding.priceView.getShowWidth() - typeWidth - minRightWdth - paddings;
        // Example: a name measuring 400 px with a limit of 300 gets 300; shorter names keep their
        // measured width.
        if (nameWidth >= nameMaxWidth) {
            nameWidth = nameMaxWidth;
        }
        // The height is fixed at 25 dp whatever the width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(nameWidth, QMUIDisplayHelper.dpToPx(25));
        binding.nameView.setLayoutParams(params);
    }

    /**
     * Only hides the price view; the name width set in bindData still reserves room for the price.
     */
    public void hiddenPrice() {
        binding.priceView.setVisibility(GONE);
    }
}
