package pacs.app.galmenix.com.privacy.utils;

import android.app.Activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 深色状态栏（浅色文字）。
 */
public class HHStatusBarHelper {
    public static void setStatusBarDarkMode(Activity activity) {
        QMUIStatusBarHelper.setStatusBarDarkMode(activity);
    }
}
