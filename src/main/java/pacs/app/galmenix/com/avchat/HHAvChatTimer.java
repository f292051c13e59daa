/*
 * Drives a call clock. start resets the elapsed count to zero and schedules two daemon timers: one
 * adds 1000 ms each second and reports the total, the other fires a heartbeat at once and then
 * every 30 seconds. Both timer threads only post to a Handler, so listener callbacks run on the
 * thread that built the object, which must have a Looper. stop cancels both timers but leaves the
 * count as it is until the next start.
 */
package pacs.app.galmenix.com.avchat;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Ticks every second with the elapsed time and fires a heartbeat every 30 seconds,
 * both delivered on the handler's thread.
 */

public class HHAvChatTimer {
    private final OnTimer listener;
    private final Handler handler;
    /**
     * Elapsed milliseconds, changed only on the handler thread; the first tick reports 1000 and
     * the third reports 3000.
     */
    private long current = 0;

    private Timer tickTimer;
    private Timer heartTimer;

    public HHAvChatTimer(OnTimer listener) {
        this.listener = listener;
        handler = new Handler();
    }

    private void tick() {
        current += 1000;
        if (listener != null) {
            listener.onTimer(current);
        }
    }

    private void cancelHeartTimer(){
        if(heartTimer != null){
            heartTimer.cancel();
            heartTimer = null;
        }
    }

    private void cancelTickTimer(){
        if(tickTimer != null){
            tickTimer.cancel();
            tickTimer = null;
        }
    }

    private void fireHeart(){
        if(listener != null){
            listener.onHeart();
        }
    }

    private void startHeartTimer(){
        cancelHeartTimer();
        heartTimer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> fireHeart());
            }
        };
        heartTimer.schedule(task, 0, 30 * 1000);
    }

    public void start() {
        cancelTickTimer();
        current = 0;
        tickTimer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> tick());
            }
        };
        tickTimer.schedule(task, 0, 1000);
        startHeartTimer();
    }

    public void stop(){
        cancelTickTimer();
        cancelHeartTimer();
    }

    public interface OnTimer {
        void onTimer(long time);
        void onHeart();
    }
}
