// Stand-in for com.dueeeke.videoplayer.player.VideoViewManager (DKPlayer, see PlayerFactory): holds
// the process-wide player config.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {
    private static VideoViewConfig config;

    public static void setConfig(VideoViewConfig videoViewConfig) {
        synchronized (VideoViewManager.class) {
            config = videoViewConfig;
        }
    }

    public static VideoViewConfig getConfig() {
        synchronized (VideoViewManager.class) {
            return config;
        }
    }
}
