package pacs.app.galmenix.com.utils;

import android.app.Activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 沉浸式状态栏。
 */
public class HHStatusBarHelper {
    public static void translucent(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }
}
