/*
 * Full-screen panel for recording a voice clip and then reviewing it before sending. Button clicks
 * only forward to the public listener; the owner switches the panel's state through reset
 * (recording), stopRecord (review), and playing, pausePlay, playFinish and updateProgress during
 * playback. While recording, a pulsing wave drawable sits on both sides of the timer text.
 */
package pacs.app.galmenix.com.media.voice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.nineoldandroids.animation.ObjectAnimator;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhRecordViewBinding;
import pacs.app.galmenix.com.message.widget.funcView.HHKeyboardRecordView;
import pacs.app.galmenix.com.message.widget.funcView.OnKeyBoardRecordListener;

public class HHRecordView extends FrameLayout {

    View bgView;
    TextView timeView;
    ImageView playIcon;
    View contentView;
    DonutProgress progressView;
    /**
     * Set by the owner before any click arrives; onBgClick and cancelRecord check it for null, but
     * sendRecord and controlRecord call it directly.
     */
    public OnRecordViewListener listener;
    /**
     * Start view that is shown only when recording is not started automatically; see noAuto.
     */
    HHKeyboardRecordView keyboardView;
    View hintView;

    public HHRecordView(Context context) {
        super(context);
        initViews();
    }

    public HHRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private HHVoiceWave voiceWave;

    /**
     * The drawable is created once and reused. It gets fixed 100 by 100 bounds because
     * setCompoundDrawables draws a drawable at the bounds it already has. One instance serves as
     * both the left and the right drawable.
     */
    private void startWave() {
        if (voiceWave == null) {
            voiceWave = new HHVoiceWave();
            voiceWave.setBounds(0, 0, 100, 100);
            voiceWave.setColor(ContextCompat.getColor(getContext(), R.color.hh_blue));
        }
        timeView.setCompoundDrawables(voiceWave, null, voiceWave, null);
        voiceWave.start();
    }

    private void initViews() {
        HhRecordViewBinding binding = HhRecordViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        contentView = binding.bottomLayout;
        playIcon = binding.stopOrPlay;
        timeView = binding.time;
        progressView = binding.donutProgress;
        hintView = binding.notify;
        bgView = binding.bg;
        keyboardView = binding.initView;

        binding.cancel.setOnClickListener(this::onCancelClick);
        playIcon.setOnClickListener(this::onControlClick);
        binding.send.setOnClickListener(this::onSendClick);
        // Progress values from updateProgress are on this 0 to 100 scale.
        progressView.setMax(100);
        startWave();
        bgView.setOnClickListener(this::onBgClick);
    }

    private void onCancelClick(View v) {
        cancelRecord();
    }

    private void onControlClick(View v) {
        controlRecord();
    }

    private void onSendClick(View v) {
        sendRecord();
    }

    private void onBgClick(View v) {
        if (listener != null) listener.onBgClick();
    }

    /**
     * The listener is told first, then the wave animation is halted.
     */
    protected void cancelRecord() {
        if (listener != null) listener.onCancel();
        if (voiceWave != null) {
            voiceWave.stop();
        }
    }

    public void hiddenInitView() {
        keyboardView.setVisibility(GONE);
    }

    protected void sendRecord() {
        listener.onSend();
    }

    protected void controlRecord() {
        listener.onControlClick();
    }

    /**
     * Shows the start view and hands it the listener, so recording begins only when that view
     * reports a start.
     */
    public void noAuto(OnKeyBoardRecordListener keyboardRecordListener) {
        // 不自动开启录音
        keyboardView.setVisibility(VISIBLE);
        keyboardView.recordListener = keyboardRecordListener;
    }

    public void pausePlay() {
        playIcon.setImageResource(R.drawable.hh_record_play);
    }

    public void playFinish() {
        pausePlay();
        progressView.setProgress(0);
    }

    public void playing() {
        playIcon.setImageResource(R.drawable.hh_record_stop);
    }

    /**
     * Puts the panel back into recording state with the timer at "0:00": review controls and
     * progress ring hidden, hint shown, wave restarted. The play icon is set to the stop image
     * here.
     */
    public void reset() {
        updateRecordTime("0:00");
        contentView.setVisibility(GONE);
        playIcon.setImageResource(R.drawable.hh_record_stop);
        progressView.setVisibility(GONE);
        progressView.setProgress(0);
        hintView.setVisibility(VISIBLE);
        startWave();
    }

    /**
     * Fades the background in from alpha 0 to 1 over 1000 ms, slowing toward the end, and runs
     * once.
     */
    public void showBg() {
        ObjectAnimator translate = ObjectAnimator.ofFloat(bgView, "alpha", 0, 1);
        translate.setDuration(1000);
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        translate.setInterpolator(interpolator);
        translate.setRepeatCount(0);
        translate.start();
    }

    /**
     * Switches to review state: controls and progress ring shown, hint hidden, wave stopped and
     * removed from the timer text.
     */
    public void stopRecord() {
        contentView.setVisibility(VISIBLE);
        playIcon.setImageResource(R.drawable.hh_record_play);
        progressView.setVisibility(VISIBLE);
        hintView.setVisibility(GONE);
        if (voiceWave != null) {
            voiceWave.stop();
        }
        timeView.setCompoundDrawables(null, null, null, null);
    }

    public void updateProgress(int progress) {
        progressView.setProgress(progress);
    }

    public void updateRecordTime(String time) {
        timeView.setText(time);
    }
}
