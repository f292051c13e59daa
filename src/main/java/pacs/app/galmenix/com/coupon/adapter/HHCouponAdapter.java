/*
 * Binds the sectioned coupon rows. Header sections show only a title. Coupon sections show the
 * title, fee, a status icon and the conditions, plus either the validity period or a cannot-use
 * note, chosen by the model's enable flag.
 */
package pacs.app.galmenix.com.coupon.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.coupon.model.HHCouponModel;
import pacs.app.galmenix.com.coupon.model.HHCouponSection;

public class HHCouponAdapter extends BaseSectionQuickAdapter<HHCouponSection, BaseViewHolder> {
    private final Context context;

    public HHCouponAdapter(Context context, List<HHCouponSection> data) {
        // The layout passed to super is used for header rows, and setNormalLayout gives the layout
        // for coupon rows.
        super(R.layout.hh_coupon_section_layout, data);
        this.context = context;
        setNormalLayout(R.layout.hh_coupon_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHCouponSection item) {
        // convert is only called for non-header rows, so content is expected to hold a coupon
        // model here. Header rows go to convertHeader instead.
        HHCouponModel date = (HHCouponModel) item.content;
        helper.setText(R.id.title, date.title);
        helper.setText(R.id.fee, String.valueOf(date.fee));
        helper.setBackgroundResource(R.id.enable_icon, date.enable ? R.drawable.hh_coupon_header_normal : R.drawable.hh_coupon_header_disable);
        // The description is appended directly after the localized conditions prefix, with no
        // separator added.
        helper.setText(R.id.des, context.getString(R.string.hh_create_coupon_service_conditions) + date.description);
        if (date.enable) {
            // For a start of A and an end of B, the text becomes the expiration prefix followed by
            // "A-B".
            String time = context.getString(R.string.hh_create_coupon_expiration_time) + date.displayStarttime + "-" + date.displayEndtime;
            helper.setText(R.id.time, time);
        } else {
            helper.setText(R.id.time, R.string.hh_create_coupon_can_not_use);
        }
    }


    @Override
    protected void convertHeader(BaseViewHolder helper, HHCouponSection item) {
        // The title here is the header text that HHCouponUtils passes when it builds a header
        // section.
        helper.setText(R.id.name, item.title);
    }
}
