/*
 * Records microphone audio to an AMR-NB file through a shared singleton and reports elapsed time
 * to one listener. start cancels any earlier recording, prepares a new MediaRecorder on the given
 * path and runs a 500 ms timer. The timer's ticks are posted to the Handler's thread, where
 * updateDuration reports the count and advances it. stopRecord is reached from a caller, from
 * onControlClick or from the five-minute limit; it releases the recorder, plays a bundled tone and
 * calls onComplete. cancel releases the recorder without the tone or the callback, and can delete
 * the file.
 */
package pacs.app.galmenix.com.media.voice;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import pacs.app.galmenix.com.R;

public class HHAudioRecorder {
    private MediaRecorder recorder;
    private OnAudioRecorderListener listener;
    /**
     * Milliseconds counted by timer ticks in 500 ms steps, not read from the recorder.
     */
    private long duration;
    private Timer timer;
    /**
     * Path from the latest start call, set even when starting failed; cancel(true) deletes this
     * file.
     */
    private String voicePath;
    private MediaPlayer recordTonePlayer;

    private static HHAudioRecorder instance;

    public interface OnAudioRecorderListener {
        void onRecording(long milliseconds);

        void onUpdateMic(double level);

        void onComplete();

        void onError(String description);
    }

    private final Handler handler;

    private HHAudioRecorder(Context context) {
        // On a fresh instance the recorder and timer are null, so nothing is stopped or deleted.
        cancel(false);
        initRecordTone(context);
        // Bound to the looper of the thread that first calls createRecorder; recording callbacks
        // run on that thread.
        handler = new Handler();
    }

    //create recorder
    public static HHAudioRecorder createRecorder(Context context) {
        synchronized (HHAudioRecorder.class) {
            if (instance == null) {
                instance = new HHAudioRecorder(context);
            }
            return instance;
        }
    }

    private void deleteVoiceFile() {
        if (voicePath != null) {
            File file = new File(voicePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void initRecordTone(Context context) {
        if (recordTonePlayer == null) {
            recordTonePlayer = new MediaPlayer();
            recordTonePlayer.setAudioStreamType(AudioManager.STREAM_RING);
            // Loaded and prepared once. On an IOException the tone player stays null and
            // playRecordTone does nothing.
            AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.record);
            try {
                recordTonePlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());

                recordTonePlayer.setOnCompletionListener(this::onToneCompletion);
                file.close();
                recordTonePlayer.prepare();
            } catch (IOException e) {
                recordTonePlayer = null;
            }
        }
    }

    private MediaRecorder newMediaRecorder() {
        MediaRecorder recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // MediaRecorder needs the source, then the output format, then the encoder, in that order.
        // Both format and encoder use AMR narrowband.
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        return recorder;
    }

    private void onToneCompletion(MediaPlayer mediaPlayer) {
        recordTonePlayer.seekTo(0);
    }

    //update recording duration
    private void updateDuration() {
        // Locks the class object, the same lock that releaseRecorder uses, while the public
        // methods lock the instance.
        synchronized (HHAudioRecorder.class) {
            if (recorder != null) {
                if (listener != null) {
                    listener.onRecording(duration);
                }
                // The value is reported before it grows, so the listener sees 0, 500, 1000 and so
                // on.
                duration += 500;
                // The limit is five minutes. After 299500 is reported the count reaches 300000 and
                // stopRecord runs, which also plays the tone and calls onComplete.
                if (duration >= 5 * 60 * 1000) {
                    stopRecord();
                }
            }
        }
    }

    private void playRecordTone() {
        if (recordTonePlayer != null) {
            recordTonePlayer.start();
        }
    }

    //release recorder
    private void releaseRecorder() {
        synchronized (HHAudioRecorder.class) {
            try {
                if (recorder != null) {
                    //stop recorder
                    recorder.stop();
                    recorder.release();
                    recorder = null;
                }
            } catch (Exception e) {
                // MediaRecorder.stop throws when no valid audio was captured, for example right
                // after start. The error is only logged, and the finally block still releases and
                // clears the recorder.
                Logger.e(e.toString());
            } finally {
                if (recorder != null) {
                    recorder.release();
                    recorder = null;
                }
            }
        }
    }

    private void startTimer() {
        stopTimer();
        timer = new Timer(true);
        TimerTask task = new TimerTask() {
            private void tick() {
                HHAudioRecorder.this.updateDuration();
            }

            @Override
            public void run() {
                // The timer thread only posts, so updateDuration and the listener run on the
                // handler's thread.
                handler.post(this::tick);
            }
        };
        timer.schedule(task, 0, 500);
    }

    public synchronized void cancel(boolean delete) {
        releaseRecorder();
        if (delete) {
            // Deletes the file from the most recent start, so cancel(true) throws away the take
            // just recorded.
            deleteVoiceFile();
        }
        stopTimer();
    }

    public void clear() {
        listener = null;
    }

    // get voicePath
    public String getVoicePath() {
        return voicePath;
    }

    public synchronized boolean onControlClick() {
        // A running timer means a recording is in progress: it is stopped and false is returned.
        // With no timer nothing changes and true is returned.
        if (timer != null) {
            stopRecord();
            return false;
        }
        return true;
    }

    public synchronized void start(String filePath, OnAudioRecorderListener listener) {
        // Any earlier recording is released without deleting its file and without calling
        // onComplete.
        cancel(false);
        this.listener = listener;
        duration = 0;
        //record
        try {
            recorder = newMediaRecorder();
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            startTimer();
        } catch (Exception e) {
            e.printStackTrace();
            // Failures in setup, prepare or start reach the listener as onError with the exception
            // text. The timer is not started when those steps throw.
            if (this.listener != null) {
                this.listener.onError(e.toString());
            }
        }
        voicePath = filePath;
    }

    public synchronized void stopRecord() {
        // Returns early when no recorder exists, so repeated stops play the tone and call
        // onComplete only once.
        if (recorder == null) {
            return;
        }
        stopTimer();
        releaseRecorder();
        // 播放提示音
        playRecordTone();
        if (listener != null) {
            listener.onComplete();
        }
    }
}
