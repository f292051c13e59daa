/*
 * Header that shows one expert's avatar, bound fields and price panel. setData loads the photo
 * with Glide, sets the binding model, builds an HHDetailPriceViewModel for the price view and
 * keeps managerTip. That tip is shown in a dialog when the avatar is long-pressed or
 * double-tapped, and only if it is not empty. onTouch returns false, so the long-click listener
 * still receives the gesture. The tip is read when the gesture happens, so it always comes from
 * the latest setData call.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhExpertInfoHeaderBinding;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.utils.HImageUtils;

public class HHExpertInfoHeader extends FrameLayout implements View.OnTouchListener {
    HhExpertInfoHeaderBinding binding;
    /**
     * Time of the first tap of a pending pair; clickCount counts taps since that time.
     */
    private long lastClickTime;
    private int clickCount;
    private String tipMessage;

    public HHExpertInfoHeader(Context context) {
        super(context, null);
        initViews();
    }

    public HHExpertInfoHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    /**
     * Any exception from building or showing the dialog is logged instead of being thrown.
     */
    private void showTipDialog(Context context, String message) {
        try {
            new AlertDialog.Builder(context).setTitle(R.string.hh_alert_tips_manager).setMessage(message).setPositiveButton(R.string.hh_ok, null).show();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    private void initViews() {
        // Inflated without attaching, then added explicitly as the only child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hh_expert_info_header, this, false);
        addView(binding.getRoot());

        binding.avatarImage.setOnLongClickListener(this::onLongPress);
        binding.avatarImage.setOnTouchListener(this);
    }

    /**
     * Returns false, so the long click is not marked as consumed.
     */
    private boolean onLongPress(View view) {
        showTip();
        return false;
    }

    /**
     * Always makes the price view visible. Video and feidao prices start as formatted list prices.
     * Each discount check both sets its flag, through the assignment inside the if, and picks the
     * branch. For a video discount, videoPrice is replaced by the discounted amount and
     * videoOriginalPrice holds the list price. hasDiscountPrice comes from discountPrice > 0,
     * apart from haveDiscount().
     */
    private void setPrice(HHExpertInfo expertInfo) {
        HHExpertTypeView.TypeViewModel viewmodel = expertInfo.getTypeViewmodel();
        binding.priceView.setVisibility(VISIBLE);
        HHDetailPriceViewModel model = new HHDetailPriceViewModel();
        model.showTodayTip = expertInfo.showTodayTip;
        model.todayTip = expertInfo.todayTip;
        model.isFeidao = viewmodel.feidao.get();
        model.isVideo = viewmodel.video.get();
        model.hasDiscountPrice = expertInfo.discountPrice > 0;
        model.priceHint = expertInfo.priceHint;
        model.priceDesc = expertInfo.priceDesc;
        model.showPrice = expertInfo.getShowPrice();
        model.feidaoPrice = getContext().getString(R.string.hh_expert_price_format, expertInfo.feidaoPrice);
        model.videoPrice = getContext().getString(R.string.hh_expert_price_format, expertInfo.videoPrice);
        if (model.haveDiscount = expertInfo.haveDiscount()) {
            model.discountPrice = getContext().getString(R.string.hh_expert_price_format, expertInfo.discountPrice);
            model.originalPrice = getContext().getString(R.string.hh_expert_price_format, expertInfo.price);
        }
        if (model.haveVideoDiscount = expertInfo.haveVideoDiscount()) {
            model.videoOriginalPrice = getContext().getString(R.string.hh_expert_price_format, expertInfo.videoPrice);
            model.videoPrice = getContext().getString(R.string.hh_expert_price_format, expertInfo.videoDiscountPrice);
        }
        if (model.haveFeidaoDiscount = expertInfo.haveFeidaoDiscount()) {
            model.feidaoOriginalPrice = getContext().getString(R.string.hh_expert_price_format, expertInfo.feidaoPrice);
            model.feidaoPrice = getContext().getString(R.string.hh_expert_price_format, expertInfo.feidaoDiscountPrice);
        }
        binding.priceView.bindViewModel(model);
    }

    protected void showTip() {
        if (!TextUtils.isEmpty(tipMessage)) {
            showTipDialog(getContext(), tipMessage);
        }
    }

    // a double tap within 300 ms shows the tip as well
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A gap of more than 300 ms since the first tap restarts the count.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Trace: a tap at t=0 gives count 1 and lastClickTime 0. A tap at t=200 gives count 2,
            // and 200 < 300 shows the tip. A tap at t=1000 is more than 300 ms later, so the count
            // resets to 1 and lastClickTime becomes 1000. A third quick tap reaches count 3 and
            // shows nothing.
            if (lastClickTime != 0 && System.currentTimeMillis() - lastClickTime > 300) {
                clickCount = 0;
            }
            clickCount++;
            if (clickCount == 1) {
                lastClickTime = System.currentTimeMillis();
            } else if (clickCount == 2 && System.currentTimeMillis() - lastClickTime < 300) {
                showTip();
            }
        }
        return false;
    }

    /**
     * The tip is stored after binding; gestures before the first setData find it empty and show
     * nothing.
     */
    public void setData(HHExpertInfo info) {
        Glide.with(getContext()).load(info.photoUrl).apply(HImageUtils.getUserOptions()).into(binding.avatarImage);
        binding.setHeaderModel(info);
        setPrice(info);
        tipMessage = info.managerTip;
    }
}
