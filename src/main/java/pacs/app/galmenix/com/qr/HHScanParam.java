package pacs.app.galmenix.com.qr;

import java.io.Serializable;

/**
 * Parameters of the scan screen: title, hint, order number and what the scan is for.
 */
public class HHScanParam implements Serializable {
    public String mTitle;
    public String mNotifyStr;
    public String mOderId;
    public HHScanType mType;

    public enum HHScanType {
        print, pcReply
    }
}
