package pacs.app.galmenix.com.pay.model;

import java.io.Serializable;

/**
 * Payment status of an order: paid is true once paid.
 */
public class HHPayCheckSuccessModel implements Serializable {
    public boolean paid;

    public boolean success() {
        return paid;
    }
}
