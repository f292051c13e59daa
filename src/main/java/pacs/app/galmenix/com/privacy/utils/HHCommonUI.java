package pacs.app.galmenix.com.privacy.utils;

import android.webkit.WebView;

import pacs.app.galmenix.com.utils.HHCommonUtils;

/**
 * UI helpers of the privacy module: web settings as in uikit.HHCommonUI, click guard as in HHCommonUtils.
 */
public class HHCommonUI {
    public static boolean isFastClick() {
        return HHCommonUtils.isFastClick();
    }

    public static void configWeb(WebView webView) {
        pacs.app.galmenix.com.uikit.HHCommonUI.configWeb(webView);
    }
}
