package pacs.app.galmenix.com.privacy.utils;

import android.webkit.WebView;

import pacs.app.galmenix.com.utils.HHCommonUtils;

/**
 * 隐私模块的界面工具：网页设置同 uikit.HHCommonUI，防连点同 HHCommonUtils。
 */
public class HHCommonUI {
    public static boolean isFastClick() {
        return HHCommonUtils.isFastClick();
    }

    public static void configWeb(WebView webView) {
        pacs.app.galmenix.com.uikit.HHCommonUI.configWeb(webView);
    }
}
