package pacs.app.galmenix.com.pay.model;

import java.io.Serializable;
import java.util.List;

/**
 * The checkout's payment number and the payment methods to choose from.
 */
public class HHOrderPayWaysModel implements Serializable {
    public PayOrder order;
    public List<HHPayTypeInfo> paylist;

    public static class PayOrder implements Serializable {
        public String pay_no;
    }
}
