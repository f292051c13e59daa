/*
 * Counts down 60 seconds on a daemon java.util.Timer and reports each step to an OnTimerListener.
 * onStart(60) comes at once, locking gives the seconds left on each one-second tick, and onCancel
 * comes when the count ends or stop() is called. elapsedSeconds is the only counter and is reset
 * to zero whenever the countdown is cancelled.
 */
package pacs.app.galmenix.com.user.viewModel;

import java.util.Timer;
import java.util.TimerTask;

class HHTimerViewModel {
    interface OnTimerListener {
        void locking(int periodTime);
        void onCancel();
        void onStart(int total);
    }

    private final OnTimerListener listener;
    private Timer timer;
    private int elapsedSeconds = 0;

    HHTimerViewModel(OnTimerListener listener) {
        this.listener = listener;
    }

    void stop() {
        cancelCountdown();
    }

    public void start() {
        cancelTimer();
        listener.onStart(60);
        timer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Trace: runs with elapsed 0 through 59 report 60 down to 1. The run after elapsed
                // reaches 60 cancels, so onCancel arrives about 60 seconds after start.
                if (getElapsedSeconds(HHTimerViewModel.this) == 60) {
                    onCountdownFinished(HHTimerViewModel.this);
                } else {
                    tick(HHTimerViewModel.this);
                    setElapsedSeconds(HHTimerViewModel.this, elapsedSeconds + 1);
                }
            }
        };
        // The first run has no delay, so locking repeats the 60 label right after onStart.
        timer.schedule(task, 0L, 1000L);
    }


    private void cancelTimer() {
        if (timer != null)
            timer.cancel();
        timer = null;
    }

    private void notifyRemaining() {
        int remaining = 60 - elapsedSeconds;
        listener.locking(remaining);
    }

    private void cancelCountdown() {
        cancelTimer();
        elapsedSeconds = 0;
        listener.onCancel();
    }

    static void tick(HHTimerViewModel viewModel) {
        viewModel.notifyRemaining();
    }

    static void setElapsedSeconds(HHTimerViewModel viewModel, int seconds) {
        viewModel.elapsedSeconds = seconds;
    }

    static int getElapsedSeconds(HHTimerViewModel viewModel) {
        return viewModel.elapsedSeconds;
    }

    static void onCountdownFinished(HHTimerViewModel viewModel) {
        viewModel.cancelCountdown();
    }
}
