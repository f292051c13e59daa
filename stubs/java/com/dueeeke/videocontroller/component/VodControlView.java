// Stand-in for com.dueeeke.videocontroller.component.VodControlView (DKPlayer UI, served only
// renamed as xyz.doikki): the bottom bar with play/pause, elapsed time, a seek bar, the total time,
// the full screen button (app id fullscreen) and a split-view button (app id split_view, hidden
// unless the app shows it).
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.Locale;

import pacs.app.galmenix.com.R;

public class VodControlView extends FrameLayout implements IControlComponent {
    private final LinearLayout bar;
    private final ImageView ivPlay;
    private final TextView currTime, totalTime;
    private final SeekBar seekBar;
    private BaseVideoController controller;
    private boolean dragging;
    private int playState = VideoView.STATE_IDLE;

    public VodControlView(Context context) {
        super(context);
        setVisibility(GONE);
        int pad = dp(8);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        bar.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        bar.setClickable(true);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        ivPlay = icon(android.R.drawable.ic_media_play, View.NO_ID);
        ivPlay.setOnClickListener(v -> togglePlay());
        currTime = time();
        seekBar = new SeekBar(context);
        seekBar.setMax(1000);
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        totalTime = time();
        ImageView fullscreen = icon(android.R.drawable.ic_menu_zoom, R.id.fullscreen);
        fullscreen.setOnClickListener(v -> {
            VideoView p = player();
            if (p == null) return;
            if (p.isFullScreen()) p.stopFullScreen();
            else p.startFullScreen();
        });
        icon(android.R.drawable.ic_menu_crop, R.id.split_view).setVisibility(GONE);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                VideoView p = player();
                if (fromUser && p != null) currTime.setText(format(p.getDuration() * progress / s.getMax()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
                dragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                dragging = false;
                VideoView p = player();
                if (p != null) p.seekTo(p.getDuration() * s.getProgress() / s.getMax());
                if (controller != null) controller.show();
            }
        });
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private ImageView icon(int res, int id) {
        ImageView v = new ImageView(getContext());
        v.setId(id);
        v.setImageResource(res);
        bar.addView(v, new LinearLayout.LayoutParams(dp(36), dp(36)));
        return v;
    }

    private TextView time() {
        TextView t = new TextView(getContext());
        t.setTextColor(Color.WHITE);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        t.setText(format(0));
        t.setPadding(dp(4), 0, dp(4), 0);
        bar.addView(t);
        return t;
    }

    private static String format(long ms) {
        long s = ms / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    private VideoView player() {
        return controller == null ? null : controller.getPlayer();
    }

    private void togglePlay() {
        VideoView p = player();
        if (p == null) return;
        if (playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_BUFFERING
                || playState == VideoView.STATE_BUFFERED) p.pause();
        else if (playState == VideoView.STATE_PAUSED) p.resume();
        else p.start();
    }

    @Override
    public void attach(BaseVideoController controller) {
        this.controller = controller;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        bar.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        this.playState = playState;
        boolean hidden = playState == VideoView.STATE_IDLE || playState == VideoView.STATE_ERROR
                || playState == VideoView.STATE_PLAYBACK_COMPLETED || playState == VideoView.STATE_PREPARING;
        setVisibility(hidden ? GONE : VISIBLE);
        boolean playing = playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_BUFFERING
                || playState == VideoView.STATE_BUFFERED;
        ivPlay.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (playState == VideoView.STATE_IDLE) {
            seekBar.setProgress(0);
            currTime.setText(format(0));
            totalTime.setText(format(0));
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        if (dragging) return;
        seekBar.setProgress(duration > 0 ? (int) (position * 1000L / duration) : 0);
        currTime.setText(format(position));
        totalTime.setText(format(duration));
    }
}
