/*
 * Adapts HHSectionEntity to coupons: one constructor passes a header flag and header text, the
 * other a coupon model.
 */
package pacs.app.galmenix.com.coupon.model;

import pacs.app.galmenix.com.uikit.HHSectionEntity;

public class HHCouponSection extends HHSectionEntity<HHCouponModel> {
    public HHCouponSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HHCouponSection(HHCouponModel model) {
        super(model);
    }
}
