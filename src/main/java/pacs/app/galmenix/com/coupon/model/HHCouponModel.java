package pacs.app.galmenix.com.coupon.model;

import java.io.Serializable;

/**
 * A coupon; usable when cstatus is "unused"; enable is written when the list is sorted out.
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
