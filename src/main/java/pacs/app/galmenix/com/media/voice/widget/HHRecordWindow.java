/*
 * Popup that hosts an HHRecordView across the whole screen and connects it to the audio recorder
 * and player. show resets the view, anchors the popup at the bottom and fades in its background.
 * Recording then starts after a 100 ms delay, either at once or when the start view reports a
 * start. Cancel, play or pause, and send clicks from the view become recorder and player calls.
 * Closing the popup clears both the recorder and the player, and onFinish passes the recorded file
 * path to recordCompleteListener.
 */
package pacs.app.galmenix.com.media.voice.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.galmenix.com.hhsdk.utils.HHDateUtils;

import com.orhanobut.logger.Logger;

import pacs.app.galmenix.com.media.voice.HHAudioPlayer;
import pacs.app.galmenix.com.media.voice.HHAudioRecorder;
import pacs.app.galmenix.com.media.voice.cache.HHVoiceCache;
import pacs.app.galmenix.com.message.widget.funcView.OnKeyBoardRecordListener;

public class HHRecordWindow extends PopupWindow {
    private final Context context;

    private HHRecordView recordView;
    public OnRecordComplete recordCompleteListener;

    public HHRecordWindow(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    /**
     * The start view is hidden first. The recorder writes to a fresh time-named .amr file from
     * HHVoiceCache, and its callbacks update the timer and, on completion, move the view into
     * review state.
     */
    private void startRecording() {
        recordView.hiddenInitView();
        HHAudioRecorder audioRecorder = HHAudioRecorder.createRecorder(context);
        audioRecorder.start(HHVoiceCache.getRecordFile(context), new HHAudioRecorder.OnAudioRecorderListener() {
            @Override
            public void onComplete() {
                recordView.stopRecord();
            }

            // Recorder errors are ignored here and leave the view unchanged.
            @Override
            public void onError(String err) {
            }

            @Override
            public void onRecording(long time) {
                recordView.updateRecordTime(HHDateUtils.formatTimeFromLong(time));
            }

            @Override
            public void onUpdateMic(double vol) {
                Logger.e("onUpdateMic ----" + ">" + vol);
            }
        });
    }

    private void initView(Context context) {

        recordView = new HHRecordView(context);
        // Each callback gets the recorder again through HHAudioRecorder.createRecorder(context)
        // instead of keeping one reference.
        recordView.listener = new OnRecordViewListener() {

            @Override
            public void onBgClick() {
            }

            @Override
            public void onCancel() {
                // The recorder is cancelled and playback stopped before the popup is dismissed;
                // dismiss then clears both.
                HHAudioRecorder.createRecorder(context).cancel(true);
                HHAudioPlayer.getInstance(context).stop();
                dismiss();
            }

            @Override
            public void onControlClick() {
                // The recorder's result picks the branch. True means the recorded file should be
                // played or paused, and false means the view switches to review state.
                if (HHAudioRecorder.createRecorder(context).onControlClick()) {
                    String path = HHAudioRecorder.createRecorder(context).getVoicePath();
                    HHAudioPlayer player = HHAudioPlayer.getInstance(context);
                    if (player.playing(path)) {
                        player.pause();
                        recordView.pausePlay();
                    } else {
                        // A paused clip continues from where it stopped; only when resume returns
                        // false does playback start over with a new listener.
                        if (!player.resume()) {
                            player.play(path, new HHAudioPlayer.HHAudioListener() {
                                @Override
                                public void finish() {
                                    recordView.playFinish();
                                }

                                @Override
                                public void cancel() {

                                }

                                @Override
                                public void progress(int position, int progress) {
                                    // The first argument is the playback position, shown as time,
                                    // and the second is the ring value on the view's 0 to 100
                                    // scale.
                                    recordView.updateProgress(progress);
                                    recordView.updateRecordTime(HHDateUtils.formatTimeFromLong(position));
                                }
                            });
                        }
                        recordView.playing();
                    }
                } else {
                    recordView.stopRecord();
                }
            }

            @Override
            public void onSend() {
                HHAudioPlayer.getInstance(context).stop();
                dismiss();
                if (recordCompleteListener != null) {
                    HHAudioRecorder audioRecorder = HHAudioRecorder.createRecorder(context);
                    // The path is read after dismiss, which has already called clear on the
                    // recorder.
                    recordCompleteListener.onFinish(audioRecorder.getVoicePath());
                }
            }
        };
        recordView.setFocusable(true);
        recordView.setFocusableInTouchMode(true);
        setContentView(recordView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup takes key and touch focus away from the window behind it.
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dismiss listener runs for both code-driven and user-driven closing, so the view
        // always ends in review state with playback stopped.
        setOnDismissListener(() -> {
            onDismissed();
        });
    }

    private void onDismissed() {
        recordView.stopRecord();
        HHAudioPlayer.getInstance(context).stop();
    }

    /**
     * Posting to the view's queue means the recorder starts 100 ms later on the UI thread, after
     * show has already returned.
     */
    private void scheduleRecording() {
        recordView.postDelayed(() -> {
            this.startRecording();
        }, 100);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        HHAudioPlayer.getInstance(context).clear();
        HHAudioRecorder.createRecorder(context).clear();
    }

    public void show(View view, boolean autoRecord) {
        // Only the manual-start mode lets a touch outside the popup close it; this flag is not set
        // back to false for later automatic shows.
        if (!autoRecord) {
            setOutsideTouchable(true);
        }
        recordView.reset();
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        recordView.showBg();
        if (autoRecord) {
            scheduleRecording();
        } else {
            recordView.noAuto(new OnKeyBoardRecordListener() {
                @Override
                public void onStart() {
                    scheduleRecording();
                }

                @Override
                public void onStop() {

                }
            });
        }
    }

    public interface OnRecordComplete {
        void onFinish(String voicePath);
    }
}
