/*
 * Carries an order's payment parameters as eight public string fields; being Serializable, an
 * instance can be written out and restored whole.
 */
package pacs.app.galmenix.com.conslulation.model;

import java.io.Serializable;

/**
 * The order's payment parameters
 */
public class HHPayParamte implements Serializable {
    public String transId;
    public String feePay;
    public String coopId;
    public String extra_body;
    public String notify_url;
    public String paySellerId;
    public String sign;
    public String subject;
}
