/*
 * Plays call tones through one process-wide instance. play picks a raw sound and a looping flag
 * for each call state, stops whatever was playing, and has a single-stream SoundPool on the ring
 * stream load it. The sound starts only in the load-complete callback, and only when the ringer is
 * in normal mode. While a tone is active, a broadcast receiver watches for ringer-mode changes and
 * replays the current state. The hang-up tone uses a separate MediaPlayer that is built on demand
 * and released after each playback.
 */
package pacs.app.galmenix.com.avchat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.IOException;

import pacs.app.galmenix.com.R;

public class HHChatSoundPlayer {
    private static HHChatSoundPlayer sInstance = null;
    private final Context context;
    private SoundPool soundPool;
    private RingModeChangeReceiver ringModeReceiver;
    private boolean ringReceiverRegistered = false;
    private AudioManager audioManager;
    private MediaPlayer hangUpPlayer;
    private int soundId;
    private int streamId;
    /**
     * Ringer mode captured when the pool is first built; -1 means not yet captured, and the
     * receiver ignores broadcasts until it is set.
     */
    private int savedRingerMode = -1;
    private boolean looping;
    private RingerTypeEnum ringerType;

    private HHChatSoundPlayer(Context context){
        if(context.getApplicationContext() != null)
            this.context = context.getApplicationContext();
        else
            this.context = context;
    }

    private final SoundPool.OnLoadCompleteListener loadListener = new SoundPool.OnLoadCompleteListener() {
        @Override
        public void onLoadComplete(SoundPool s, int sampleId, int status) {
            // A zero soundId means stop ran after the load was requested, so a late callback plays
            // nothing; status 0 marks a successful load.
            if (soundId != 0 && status == 0) {
                if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    int volume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                    // Scales playback to the user's ring volume: level 5 of a maximum of 7 plays
                    // at about 0.71 on both channels.
                    float fraction = (float) volume / audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
                    // Loop -1 repeats until stopped and 0 plays once. The ring stream is the one
                    // the pool was built on.
                    streamId = s.play(soundId, fraction, fraction, 1, looping ? -1 : 0, 1.0f);
                }
            }
        }
    };

    public static HHChatSoundPlayer instance(Context context) {
        synchronized (HHChatSoundPlayer.class) {
            if (sInstance == null) {
                sInstance = new HHChatSoundPlayer(context);
            }
            return sInstance;
        }
    }

    public enum RingerTypeEnum{
        CONNECTING,
        NO_RESPONSE,
        PEER_BUSY,
        PEER_REJECT,
        RING,
    }

    private void prepareHangUpPlayer(Context context){
        if(hangUpPlayer == null){
            hangUpPlayer = new MediaPlayer();
            hangUpPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            AssetFileDescriptor fileDescriptor = context.getResources().openRawResourceFd(R.raw.hangup);
            try {
                hangUpPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                        fileDescriptor.getStartOffset(),
                        fileDescriptor.getLength());
                // Rewinds to the start on completion so a prepared player can be reused;
                // playHandUp replaces this listener before it starts the player.
                hangUpPlayer.setOnCompletionListener(this::rewindHangUp);
                fileDescriptor.close();
                hangUpPlayer.prepare();
            } catch (IOException e) {
                hangUpPlayer = null;
            }
        }
    }

    private void rewindHangUp(MediaPlayer mediaPlayer) {
        hangUpPlayer.seekTo(0);
    }

    /**
     * Completion handler set by playHandUp; it frees the player so the next call builds and
     * prepares a fresh one.
     */
    private void releaseHangUp(MediaPlayer mediaPlayer) {
        hangUpPlayer.stop();
        hangUpPlayer.release();
        hangUpPlayer = null;
    }

    private void initSoundPool() {
        // Stopping first unloads any previous sound and unregisters the receiver, so the
        // registration below never stacks on an existing one.
        stop();
        if (soundPool == null) {
            // Created once and kept; with a capacity of one stream, only a single tone can sound
            // at a time.
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
            soundPool.setOnLoadCompleteListener(loadListener);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            savedRingerMode = audioManager.getRingerMode();
        }
        setRingerReceiver(true);
    }

    private void loadAndPlay(int rawId) {
        initSoundPool();
        // Outside normal ringer mode nothing is loaded, so silent or vibrate mode plays no tone,
        // while the receiver keeps listening for a change back.
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            soundId = soundPool.load(context, rawId, 1);
        }
    }

    private void setRingerReceiver(boolean enable) {
        if(ringModeReceiver == null){
            ringModeReceiver = new RingModeChangeReceiver();
        }
        if (enable) {
            // The flag lets stop skip unregistering a receiver that is not registered, which the
            // platform would reject with an exception.
            ringReceiverRegistered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
            context.registerReceiver(ringModeReceiver, filter);
        } else {
            context.unregisterReceiver(ringModeReceiver);
            ringReceiverRegistered = false;
        }
    }

    private class RingModeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Replaying goes through play, which stops the current tone, registers this receiver
            // again and reloads the tone if the new mode is normal.
            if (savedRingerMode != -1 && savedRingerMode != audioManager.getRingerMode()) {
                if (intent.getAction().equals(AudioManager.RINGER_MODE_CHANGED_ACTION)) {
                    savedRingerMode = audioManager.getRingerMode();
                    play(ringerType);
                }
            }
        }
    }

    /**
     * Hang-up style states play once, while connecting and ringing loop until stop. The chosen
     * state is kept so the ringer receiver can replay it.
     */
    public synchronized void play(RingerTypeEnum type) {
        ringerType = type;
        int resId = R.raw.hangup;
        switch (type){
            case NO_RESPONSE:
                resId = R.raw.hangup;
                looping = false;
                break;
            case PEER_BUSY:
                resId = R.raw.hangup;
                looping = false;
                break;
            case PEER_REJECT:
                resId = R.raw.hangup;
                looping = false;
                break;
            case CONNECTING:
                resId = R.raw.calling;
                looping = true;
                break;
            case RING:
                resId = R.raw.calling;
                looping = true;
                break;
            default:
                resId = 0;
                break;
        }
        loadAndPlay(resId);
    }

    public void playHandUp(){
        prepareHangUpPlayer(context);
        if(hangUpPlayer != null) {
            hangUpPlayer.setOnCompletionListener(this::releaseHangUp);
            hangUpPlayer.start();
        }
    }

    public void stop() {
        if (soundPool != null) {
            if (streamId != 0) {
                soundPool.stop(streamId);
                streamId = 0;
            }
            if (soundId != 0) {
                soundPool.unload(soundId);
                soundId = 0;
            }
        }
        if (ringReceiverRegistered) {
            setRingerReceiver(false);
        }
    }
}
