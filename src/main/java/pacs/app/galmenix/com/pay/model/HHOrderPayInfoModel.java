package pacs.app.galmenix.com.pay.model;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.coupon.model.HHCouponModel;

/**
 * The payment screen's order and usable coupons.
 */
public class HHOrderPayInfoModel implements Serializable {
    public HHConsulationModel order;
    public ArrayList<HHCouponModel> couponCodeList = new ArrayList<>();
}
