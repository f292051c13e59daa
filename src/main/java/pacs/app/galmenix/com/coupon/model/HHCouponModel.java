package pacs.app.galmenix.com.coupon.model;

import java.io.Serializable;

/**
 * 优惠券；cstatus 为 "unused" 时可用，enable 由列表整理时写入。
 */
public class HHCouponModel implements Serializable {
    public long codeid;
    public float fee;
    public String cstatus;
    public boolean enable;
    public String title;
    public String description;
    public String displayStarttime;
    public String displayEndtime;
}
