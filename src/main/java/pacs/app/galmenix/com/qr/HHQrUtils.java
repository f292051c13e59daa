package pacs.app.galmenix.com.qr;

import android.app.Activity;
import android.content.Intent;

public class HHQrUtils {
    /**
     * Opens the scan screen, passing the parameters as "param".
     */
    public static void openQr(Activity activity, HHScanParam param) {
        Intent intent = new Intent(activity, HHScanAct.class);
        intent.putExtra("param", param);
        activity.startActivity(intent);
    }
}
