/*
 * Callback with select taking a chosen coupon model and an argument-free cancel.
 */
package pacs.app.galmenix.com.coupon.widget;

import pacs.app.galmenix.com.coupon.model.HHCouponModel;

public interface HHUseCouponListener {
    void select(HHCouponModel model);

    void cancel();
}
