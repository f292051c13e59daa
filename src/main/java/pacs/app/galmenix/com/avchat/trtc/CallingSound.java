/*
 * Plays the incoming call ringtone through the TRTC audio effect manager and, as a BGMNotify,
 * starts it again whenever playback completes, until stop() sets the stopped flag. start() and
 * stop() use the same music id 100001, so stop() ends exactly the track that start() began.
 */
package pacs.app.galmenix.com.avchat.trtc;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;

/**
 * 播放来电声音
 */
public class CallingSound implements TRTCCloud.BGMNotify {
    private boolean stopped;

    private final Context context;

    public CallingSound(Context context) {
        this.context = context;
    }

    // 进度回调
    @Override
    public void onBGMProgress(long progressMS, long durationMS) {

    }

    // 完成回调，未停止时重新播放
    @Override
    public void onBGMComplete(int errorCode) {
        // After stop() the completion callback does nothing, so the ringtone is not restarted.
        if (stopped) {
            return;
        }
        start();
    }

    // 开始回调
    @Override
    public void onBGMStart(int errorCode) {
        Logger.e("start play sound");
    }

    public void start() {
        try {
            // The flag is cleared before playback begins so that a later completion restarts the
            // sound.
            stopped = false;
            // 播放一首音乐
            // 第二个参数 String path，直接使用音乐URL即可播放
            TXAudioEffectManager.AudioMusicParam params = new TXAudioEffectManager.AudioMusicParam(100001,
                    "https://cdn.example/video/001/calling.mp3");
            // 循环播放
            params.loopCount = Integer.MAX_VALUE;
            // Any exception from the TRTC calls is only logged, so a failed start leaves the
            // caller without a ringtone and without an error.
            TRTCCloud.sharedInstance(context).getAudioEffectManager().startPlayMusic(params);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    public void stop() {
        try {
            stopped = true;
            TRTCCloud.sharedInstance(context).getAudioEffectManager().stopPlayMusic(100001);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }
}
