/*
 * Turns a flat list of coupon models into the sectioned list used by the coupon adapters, setting
 * each model's enable flag from its status.
 */
package pacs.app.galmenix.com.coupon;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.coupon.model.HHCouponModel;
import pacs.app.galmenix.com.coupon.model.HHCouponSection;

public class HHCouponUtils {
    // Usable coupons come first, then a header followed by the unusable ones.
    public static ArrayList<HHCouponSection> convertCouponList(Context context, ArrayList<HHCouponModel> param) {
        ArrayList<HHCouponSection> result = new ArrayList<>();
        // An empty input gives an empty result with no header. param must not be null, because
        // isEmpty is called on it directly.
        if (!param.isEmpty()) {
            ArrayList<HHCouponSection> enableList = new ArrayList<>();
            ArrayList<HHCouponSection> unableList = new ArrayList<>();
            for (HHCouponModel model : param) {
                HHCouponSection section = new HHCouponSection(model);
                // Only the exact status "unused" counts as usable, and a null cstatus falls to the
                // disabled branch. For example, statuses unused, used, unused, expired give rows
                // unused, unused, header, used, expired.
                if (TextUtils.equals(model.cstatus, "unused")) {
                    ((HHCouponModel) section.content).enable = true;
                    enableList.add(section);
                } else {
                    ((HHCouponModel) section.content).enable = false;
                    unableList.add(section);
                }
            }
            result.addAll(enableList);
            // The header is added only when at least one coupon is unusable, so a list where every
            // coupon is usable has no header row.
            if (!unableList.isEmpty()) {
                result.add(new HHCouponSection(true, context.getString(R.string.hh_create_can_not_use_coupon)));
                result.addAll(unableList);
            }
        }
        return result;
    }
}
