/*
 * Plays a list of DSA video clips in one IjkVideoView and loops back to the first clip after the
 * last. setVideoView must be called first: it binds the view, shows it and configures the player,
 * and until then play, resume, pause and release do nothing. play copies the given list and starts
 * its first clip. A play-state listener registered in initPlayer then moves currentIndex through
 * that shared list each time a clip completes.
 */
package pacs.app.galmenix.com.dicom.dsa;

import android.content.Context;
import android.view.View;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;
import com.dueeeke.videoplayer.exo.ExoMediaSourceHelper;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.model.HHDsaVideo;
import pacs.app.galmenix.com.media.player.IjkVideoView;

public class HHDsaControl {
    private final Context context;
    private IjkVideoView videoView;
    private ExoMediaSourceHelper sourceHelper;
    private StandardVideoController controller;
    /**
     * The controller's own copy of the clips: play replaces its contents, and the completion
     * listener reads it through currentIndex.
     */
    private final ArrayList<HHDsaVideo> videoList = new ArrayList<>();
    /**
     * Index into videoList of the loaded clip; play resets it to 0.
     */
    private int currentIndex = 0;

    public HHDsaControl(Context context){
        this.context = context;
    }

    public void setVideoView(IjkVideoView videoView){
        // Only the first view is kept, so the controller and the state listener are never attached
        // a second time.
        if(this.videoView != null){
            return;
        }
        this.videoView = videoView;
        setVisible(true);
        initPlayer();
    }

    public void setVisible(Boolean visible){
        if(this.videoView == null){
            return;
        }
        videoView.setVisibility(!visible ? View.GONE : View.VISIBLE);
    }

    public void resume(){
        if(videoView != null){
            videoView.resume();
        }
    }

    public void pause(){
        if(videoView != null){
            videoView.pause();
        }
    }

    public void release(){
        if(videoView != null){
            videoView.release();
        }
    }

    public void play(ArrayList<HHDsaVideo> videoList) {
        if(videoView == null){
            return;
        }
        // Stops whatever is playing before the list is replaced.
        videoView.release();
        this.videoList.clear();
        currentIndex = 0;
        // A null list is treated as empty, and then nothing is started.
        if(videoList != null){
            this.videoList.addAll(videoList);
        }
        if(this.videoList.isEmpty()){
            return;
        }
        // The clip's name field is used directly as the playback URL.
        videoView.setUrl(this.videoList.get(currentIndex).name);
        videoView.start();
    }

    private void initPlayer() {
        //EXO
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build());
        // The ExoPlayer factory is set in the process-wide VideoViewManager config, so it affects
        // every VideoView created after this.
        sourceHelper = ExoMediaSourceHelper.getInstance(context);

        controller = new StandardVideoController(context);
        final VodControlView vodControlView = new VodControlView(context);
        // In the VOD control bar, the fullscreen button is hidden and the split_view button is
        // shown.
        vodControlView.findViewById(R.id.fullscreen).setVisibility(View.GONE);
        vodControlView.findViewById(R.id.split_view).setVisibility(View.VISIBLE);
        controller.addControlComponent(vodControlView);
        controller.addControlComponent(new CompleteView(context));
        videoView.setVideoController(controller);

        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        videoView.requestFocus();
        videoView.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                // Playback completed, move on to the next video
                if(playState == VideoView.STATE_PLAYBACK_COMPLETED){
                    // Example: with 3 clips, finishing index 2 makes currentIndex 3, which wraps
                    // to 0.
                    currentIndex++;
                    if(currentIndex >= videoList.size()){
                        // After the last clip, the first one is loaded again but start is not
                        // called, so looping stops there until playback is restarted.
                        currentIndex = 0;
                        videoView.setUrl(videoList.get(currentIndex).name);
                        videoView.setVideoController(controller);
                    } else {
                        // The finished player is released, then the next URL is set, the
                        // controller is re-attached and playback starts.
                        videoView.release();
                        videoView.setUrl(videoList.get(currentIndex).name);
                        videoView.setVideoController(controller);
                        videoView.start();
                    }
                }
            }
        });
    }
}
