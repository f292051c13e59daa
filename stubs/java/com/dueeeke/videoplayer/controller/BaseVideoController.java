// Stand-in for com.dueeeke.videoplayer.controller.BaseVideoController (DKPlayer, see
// player.PlayerFactory): lays its components over the video, passes them the player's states and
// progress, and shows/hides them on a tap (hidden again 4 s after a show while playing).
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * In DKPlayer this class is abstract and inflates the layout named by a subclass's getLayoutId.
 * This stub is concrete and starts empty, so the components added through addControlComponent are
 * all it shows.
 */
public class BaseVideoController extends FrameLayout {
    private final List<IControlComponent> components = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoView player;
    private boolean showing = true;
    private final Runnable hideTask = this::hide;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player == null) return;
            int duration = (int) player.getDuration(), position = (int) player.getCurrentPosition();
            for (IControlComponent c : components) c.setProgress(duration, position);
            if (player.isPlaying()) handler.postDelayed(this, 1000 - position % 1000);
        }
    };

    public BaseVideoController(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (showing) hide();
            else show();
        });
    }

    public void addControlComponent(IControlComponent... component) {
        for (IControlComponent c : component) {
            components.add(c);
            c.attach(this);
            addView(c.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public VideoView getPlayer() {
        return player;
    }

    public void setMediaPlayer(VideoView videoView) {
        player = videoView;
    }

    public void show() {
        showing = true;
        for (IControlComponent c : components) c.onVisibilityChanged(true);
        handler.removeCallbacks(hideTask);
        if (player != null && player.isPlaying()) handler.postDelayed(hideTask, 4000);
    }

    public void hide() {
        showing = false;
        handler.removeCallbacks(hideTask);
        for (IControlComponent c : components) c.onVisibilityChanged(false);
    }

    public void setPlayState(int playState) {
        for (IControlComponent c : components) c.onPlayStateChanged(playState);
        handler.removeCallbacks(progressTask);
        if (playState == VideoView.STATE_PLAYING) {
            handler.post(progressTask);
            if (showing) show();
        } else if (playState == VideoView.STATE_PAUSED || playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            progressTask.run();
            show();
        } else if (playState == VideoView.STATE_IDLE) {
            handler.removeCallbacks(hideTask);
            showing = true;
        }
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent c : components) c.onPlayerStateChanged(playerState);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(progressTask);
        handler.removeCallbacks(hideTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (player != null && player.isPlaying()) handler.post(progressTask);
    }
}
