/*
 * Makes an activity's status bar translucent by handing it to QMUIStatusBarHelper.
 */
package pacs.app.galmenix.com.utils;

import android.app.Activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Immersive status bar.
 */
public class HHStatusBarHelper {
    public static void translucent(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }
}
