package pacs.app.galmenix.com.pay.model;

import java.io.Serializable;

/**
 * 订单支付状态：paid 为已支付。
 */
public class HHPayCheckSuccessModel implements Serializable {
    public boolean paid;

    public boolean success() {
        return paid;
    }
}
