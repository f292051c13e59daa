package pacs.app.galmenix.com.qr;

import android.app.Activity;
import android.content.Intent;

public class HHQrUtils {
    /**
     * 打开扫码页面，参数以 "param" 传入。
     */
    public static void openQr(Activity activity, HHScanParam param) {
        Intent intent = new Intent(activity, HHScanAct.class);
        intent.putExtra("param", param);
        activity.startActivity(intent);
    }
}
