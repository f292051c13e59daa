package pacs.app.galmenix.com.application;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.TbsCoreSettings;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.galmenix.com.hhsdk.HHSdk;
import pacs.app.galmenix.com.avchat.trtc.tim.Tim;
import pacs.app.galmenix.com.uikit.HHAppContext;

/**
 * App entry: logging, SDK cache, messaging, downloader, web engine settings; records whether the launch screen is up (HHAppUtils.isMainTaskLaunching).
 */
public class HHApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        final boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return debuggable;
            }
        });
        HHSdk.init(this);
        Tim.init(this);
        HHAppContext.bindActivity(this);
        FileDownloader.setup(this);
        HashMap<String, Object> tbs = new HashMap<>();
        tbs.put(TbsCoreSettings.TBS_SETTINGS_USE_SPEEDY_CLASSLOADER, true);
        tbs.put(TbsCoreSettings.TBS_SETTINGS_USE_DEXLOADER_SERVICE, true);
        QbSdk.initTbsSettings(tbs);
        registerActivityLifecycleCallbacks(new LaunchTracker());
    }

    /**
     * From the launch screen's creation to its destruction, the main task counts as "launching".
     */
    private static class LaunchTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof HHLaunchAct) HHAppUtils.setMainTaskLaunching(true);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity instanceof HHLaunchAct) HHAppUtils.setMainTaskLaunching(false);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
