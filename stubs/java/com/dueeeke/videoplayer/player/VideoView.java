// Stand-in for com.dueeeke.videoplayer.player.VideoView (DKPlayer, served only renamed as xyz.doikki
// with an ExoPlayer 2.18.1 dependency that is not served): plays a URL through
// android.widget.VideoView (MediaPlayer), keeps DKPlayer's play states and player states, drives
// the controller laid over the video and can go full screen in the activity's window.
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

import java.util.ArrayList;
import java.util.List;

public class VideoView extends FrameLayout {
    public static final int SCREEN_SCALE_DEFAULT = 0;

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    private final FrameLayout container;
    /**
     * Playback here always goes through the platform VideoView and its MediaPlayer, whatever
     * engine the app asks for, unlike DKPlayer, which plays through the player that its configured
     * PlayerFactory creates.
     */
    private final android.widget.VideoView surface;
    private final List<OnStateChangeListener> listeners = new ArrayList<>();
    private BaseVideoController controller;
    private String url;
    private int playState = STATE_IDLE;
    private int playerState = PLAYER_NORMAL;
    private int screenScaleType = SCREEN_SCALE_DEFAULT;
    private boolean startWhenPrepared;
    private int orientationBeforeFull = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        surface = new android.widget.VideoView(context);
        container.addView(surface, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        surface.setOnPreparedListener(mp -> {
            if (!startWhenPrepared) return;
            setPlayState(STATE_PREPARED);
            setPlayState(STATE_PLAYING);
        });
        surface.setOnCompletionListener(mp -> setPlayState(STATE_PLAYBACK_COMPLETED));
        surface.setOnErrorListener((mp, what, extra) -> {
            setPlayState(STATE_ERROR);
            return true;
        });
        surface.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) setPlayState(STATE_BUFFERING);
            else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) setPlayState(STATE_BUFFERED);
            return false;
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoController(BaseVideoController mediaController) {
        if (controller != null && controller != mediaController) container.removeView(controller);
        controller = mediaController;
        if (controller == null) return;
        controller.setMediaPlayer(this);
        if (controller.getParent() != container) {
            if (controller.getParent() instanceof ViewGroup) ((ViewGroup) controller.getParent()).removeView(controller);
            container.addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        controller.setPlayerState(playerState);
        controller.setPlayState(playState);
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        listeners.add(listener);
    }

    /** Only the default (keep the aspect ratio, fit inside) is supported. */
    public void setScreenScaleType(int screenScaleType) {
        this.screenScaleType = screenScaleType;
    }

    public void start() {
        if (playState == STATE_PLAYING) return;
        if (playState == STATE_PREPARED || playState == STATE_PAUSED
                || playState == STATE_BUFFERING || playState == STATE_BUFFERED) {
            surface.start();
            setPlayState(STATE_PLAYING);
            return;
        }
        if (TextUtils.isEmpty(url)) return;
        startWhenPrepared = true;
        surface.setVideoURI(Uri.parse(url));
        surface.start();
        setPlayState(STATE_PREPARING);
    }

    public void pause() {
        if (playState == STATE_PREPARING) startWhenPrepared = false;
        if (playState == STATE_PREPARING || playState == STATE_PLAYING || playState == STATE_BUFFERING || playState == STATE_BUFFERED) {
            surface.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED) {
            startWhenPrepared = true;
            surface.start();
            setPlayState(STATE_PLAYING);
        }
    }

    /** Plays the current URL again from its start. */
    public void replay() {
        surface.stopPlayback();
        playState = STATE_IDLE;
        start();
    }

    public void release() {
        if (isFullScreen()) stopFullScreen();
        if (playState != STATE_IDLE) {
            surface.stopPlayback();
            setPlayState(STATE_IDLE);
        }
    }

    /** Leaves full screen when in it, and then reports the back press as handled. */
    public boolean onBackPressed() {
        if (isFullScreen()) {
            stopFullScreen();
            return true;
        }
        return false;
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING && surface.isPlaying();
    }

    public long getDuration() {
        return playState > STATE_PREPARING ? Math.max(0, surface.getDuration()) : 0;
    }

    public long getCurrentPosition() {
        return playState > STATE_PREPARING ? Math.max(0, surface.getCurrentPosition()) : 0;
    }

    public void seekTo(long position) {
        if (playState > STATE_PREPARING) surface.seekTo((int) position);
    }

    public boolean isFullScreen() {
        return playerState == PLAYER_FULL_SCREEN;
    }

    /** Moves the video into the activity's window, landscape, without system bars. */
    public void startFullScreen() {
        Activity activity = activity();
        if (activity == null || isFullScreen()) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        moveContainer(decor);
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        orientationBeforeFull = activity.getRequestedOrientation();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    public void stopFullScreen() {
        Activity activity = activity();
        if (activity == null || !isFullScreen()) return;
        ((ViewGroup) activity.getWindow().getDecorView()).setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        activity.setRequestedOrientation(orientationBeforeFull);
        moveContainer(this);
        setPlayerState(PLAYER_NORMAL);
    }

    /** Moving the surface destroys it, which resets MediaPlayer: reopen at the same place. */
    private void moveContainer(ViewGroup target) {
        boolean active = playState > STATE_PREPARING && playState != STATE_ERROR;
        boolean playing = isPlaying() || playState == STATE_PREPARING;
        int position = active ? surface.getCurrentPosition() : 0;
        ((ViewGroup) container.getParent()).removeView(container);
        target.addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (active || playState == STATE_PREPARING) {
            surface.setVideoURI(Uri.parse(url));
            surface.seekTo(position);
            startWhenPrepared = playing;
            if (playing) surface.start();
            setPlayState(playing ? STATE_PREPARING : STATE_PAUSED);
        }
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private void setPlayState(int state) {
        playState = state;
        setKeepScreenOn(state == STATE_PLAYING || state == STATE_PREPARING || state == STATE_BUFFERING);
        if (controller != null) controller.setPlayState(state);
        for (OnStateChangeListener l : new ArrayList<>(listeners)) l.onPlayStateChanged(state);
    }

    private void setPlayerState(int state) {
        playerState = state;
        if (controller != null) controller.setPlayerState(state);
        for (OnStateChangeListener l : new ArrayList<>(listeners)) l.onPlayerStateChanged(state);
    }
}
