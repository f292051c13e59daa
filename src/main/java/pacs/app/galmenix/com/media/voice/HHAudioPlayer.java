/*
 * Plays one audio source at a time through a shared singleton and reports progress to a single
 * listener. play replaces any current MediaPlayer, prepares it synchronously, starts it and runs a
 * 100 ms timer. The timer's ticks are posted to the Handler's thread, where reportProgress reads
 * the position. When a track ends, stop releases the player, a short bundled end sound plays and
 * the listener gets finish. Creating the instance also sets the device audio mode to normal and
 * turns the speakerphone on.
 */
package pacs.app.galmenix.com.media.voice;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import pacs.app.galmenix.com.R;

public class HHAudioPlayer {
    private MediaPlayer player;
    private MediaPlayer endPlayer;
    private HHAudioListener listener;
    private static HHAudioPlayer instance;
    /**
     * Built with the no-argument constructor, so it posts to the looper of whichever thread first
     * calls getInstance; progress callbacks run on that thread.
     */
    private final Handler handler;
    /**
     * Set by play so that playing can tell whether a given URL is the one currently loaded.
     */
    private String currentUrl;
    private Timer timer;

    private HHAudioPlayer(Context context) {
        configureAudio(context);
        initEndPlayer(context);
        handler = new Handler();
    }

    public interface HHAudioListener {
        void cancel();

        void finish();

        void progress(int position, int percent);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void stopWithEndSound() {
        stop();
        playEndSound();
    }

    // config player
    private void configureAudio(Context context){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        //1. 设置为normal模式
        audioManager.setMode(AudioManager.MODE_NORMAL);
        //2.设置为扬声器模式
        audioManager.setSpeakerphoneOn(true);
    }

    public static HHAudioPlayer getInstance(Context context) {
        synchronized (HHAudioPlayer.class) {
            if (instance == null) {
                // The context is used only in the constructor, for the audio service and the raw
                // end sound; later calls ignore their argument.
                instance = new HHAudioPlayer(context);
            }
            return instance;
        }
    }

    private void initEndPlayer(Context context) {
        if (endPlayer == null) {
            endPlayer = new MediaPlayer();
            endPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            // The end sound is loaded and prepared once. If loading throws, endPlayer stays null
            // and playEndSound does nothing.
            AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.playend);
            try {
                endPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                endPlayer.setOnCompletionListener(this::resetEndPlayer);
                file.close();
                endPlayer.prepare();
            } catch (IOException e) {
                endPlayer = null;
            }
        }
    }

    private boolean isPlayerPlaying() {
        return (player != null && player.isPlaying());
    }

    private void resetEndPlayer(MediaPlayer mediaPlayer) {
        // Rewinds after each play so that the next start plays the sound from the beginning.
        endPlayer.seekTo(0);
    }

    private void onPlayerCompletion(MediaPlayer mediaPlayer) {
        // stop still sees the listener and calls its cancel. So on natural completion the listener
        // receives cancel and then finish before it is dropped.
        stopWithEndSound();
        if (listener != null) {
            listener.finish();
            listener = null;
        }
    }

    private void reportProgress() {
        if (isPlayerPlaying() == true) {
            int position = player.getCurrentPosition();
            if (listener != null && player.getDuration() > 0) {
                // Percent uses integer math on milliseconds: at position 1500 of a 3000 duration
                // the listener gets (1500, 50). The duration check avoids dividing by zero or by a
                // negative unknown length.
                listener.progress(position, position * 100 / player.getDuration());
            }
        }
    }

    private void startTimer() {
        stopTimer();
        timer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                notifyProgress();
            }
        };
        // The first tick fires at once, then every 100 ms on the timer's daemon thread. The tick
        // only posts work, so the listener is called on the handler's thread rather than the timer
        // thread.
        timer.schedule(task, 0, 100);
    }

    private void playEndSound() {
        if (endPlayer != null) {
            endPlayer.start();
        }
    }

    private synchronized void notifyProgress() {
        if (listener != null && isPlayerPlaying() == true) {
            handler.post(this::reportProgress);
        }
    }

    public void clear() {
        listener = null;
    }

    public String getAudioTime(String url) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            // Duration is in milliseconds: 12500 becomes 12.5 and is formatted with one decimal
            // and a trailing double prime as "12.5″". prepare blocks the caller while the source
            // is read. Any failure returns an empty string, and the temporary player is released
            // in every case.
            double time = mediaPlayer.getDuration() * 1.0 / 1000;
            //保留一位小数
            return String.format("%.1f″", time);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mediaPlayer.release();
        }
        return "";
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
        // Stopping the timer keeps progress from being posted while paused; resume starts it
        // again.
        stopTimer();
    }

    public boolean play(String url, HHAudioListener listener) {
        // The previous listener is sent cancel() once; stopping then keeps a single active player.
        currentUrl = url;
        if (this.listener != null) {
            this.listener.cancel();
            this.listener = null;
        }
        stop();
        this.listener = listener;
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_RING);
        try {
            player.setDataSource(url);
            // prepare is synchronous, so for a network URL this call blocks until the source is
            // ready.
            player.prepare();
            player.setOnCompletionListener(this::onPlayerCompletion);
            player.start();
            startTimer();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception. The half-built player is released, and false tells the
        // caller that nothing is playing.
        player.release();
        player = null;
        return false;
    }

    public boolean playing(String url) {
        // TextUtils.equals treats two nulls as equal, so a null url matches a null currentUrl.
        if (player != null && TextUtils.equals(url, currentUrl)) {
            return player.isPlaying();
        }
        return false;
    }

    public boolean resume() {
        if (player != null) {
            // Continues the existing player from where it paused. After stop or completion the
            // player is null and this returns false.
            player.start();
            startTimer();
            return true;
        } else {
            return false;
        }
    }

    public synchronized void stop() {
        stopTimer();
        if (player != null) {
            // The listener gets cancel but stays assigned; only play, completion or clear drop it.
            player.stop();
            player.release();
            player = null;
            if (listener != null) {
                listener.cancel();
            }
        }
    }
}
