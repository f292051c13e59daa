package pacs.app.galmenix.com.qr;

import java.io.Serializable;

/**
 * 扫码页面的参数：标题、提示、订单号和扫码用途。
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
