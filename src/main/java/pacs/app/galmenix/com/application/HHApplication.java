package pacs.app.galmenix.com.application;

import android.app.Application;

import app.galmenix.com.hhsdk.HHSdk;

/**
 * 应用入口：初始化 SDK 的缓存。
 */
public class HHApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        HHSdk.init(this);
    }
}
