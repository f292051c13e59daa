package pacs.app.galmenix.com.pay.model;

import java.io.Serializable;
import java.util.List;

/**
 * 收银台的支付单号和可选支付方式。
 */
public class HHOrderPayWaysModel implements Serializable {
    public PayOrder order;
    public List<HHPayTypeInfo> paylist;

    public static class PayOrder implements Serializable {
        public String pay_no;
    }
}
