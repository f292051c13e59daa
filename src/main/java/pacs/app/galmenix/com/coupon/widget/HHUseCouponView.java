/*
 * Lets the user pick one coupon from a list, or dismiss the panel. setData converts the models
 * into sections and installs a fresh adapter with a click handler. Taps on enabled coupons go to
 * listener.select, and the close button goes to listener.cancel. Until setData runs there is no
 * adapter, so no item clicks can happen.
 */
package pacs.app.galmenix.com.coupon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import pacs.app.galmenix.com.coupon.HHCouponUtils;
import pacs.app.galmenix.com.coupon.adapter.HHCouponAdapter;
import pacs.app.galmenix.com.coupon.model.HHCouponModel;
import pacs.app.galmenix.com.coupon.model.HHCouponSection;
import pacs.app.galmenix.com.databinding.HhCouponUseLayoutBinding;

public class HHUseCouponView extends FrameLayout {
    private HhCouponUseLayoutBinding binding;
    private HHCouponAdapter adapter;
    /**
     * Set by the host. While it is null, selections and cancels are silently dropped.
     */
    public HHUseCouponListener listener;

    public HHUseCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated straight into this FrameLayout. The layout manager is set once
        // here because setData only swaps the adapter.
        binding = HhCouponUseLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.close.setOnClickListener(v -> HHUseCouponView.this.onCancelClick(v));
    }

    private void onCancelClick(View v) {
        cancel();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        selectItem(i);
    }

    private void selectItem(int pos) {
        // The null check and the enable flag keep taps that carry no enabled coupon from reaching
        // the listener.
        HHCouponModel data = (HHCouponModel) ((HHCouponSection) adapter.getItem(pos)).content;
        if (data != null && data.enable) {
            if (listener != null) {
                listener.select(data);
            }
        }
    }

    protected void cancel() {
        if (listener != null) {
            listener.cancel();
        }
    }

    public void setData(ArrayList<HHCouponModel> param) {
        ArrayList<HHCouponSection> result = HHCouponUtils.convertCouponList(this.getContext(), param);
        // A new adapter is made on every call, so the old list and its click handler are replaced
        // entirely.
        this.adapter = new HHCouponAdapter(this.getContext(), result);
        this.adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> HHUseCouponView.this.onItemClick(baseQuickAdapter, view, i));
        binding.recycler.setAdapter(this.adapter);
    }
}
