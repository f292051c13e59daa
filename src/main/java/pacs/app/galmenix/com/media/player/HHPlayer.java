/*
 * Full-screen video screen: a caller opens it through forward2Play with a URL and a title in the
 * intent extras, and initData2 reads them back, switches the player config to ExoPlayer and starts
 * playback. initView puts a standard controller with on-demand and completion components onto the
 * layout's player view, and shows an error tip based on the view's play state. The lifecycle
 * callbacks pass pause, resume, back and release on to that view. All of them use the binding that
 * createViewBinding inflates, so that method must have run first.
 */
package pacs.app.galmenix.com.media.player;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import pacs.app.galmenix.com.databinding.ActivityHhplayerBinding;
import pacs.app.galmenix.com.uikit.HHActivity;

public class HHPlayer extends HHActivity {
    private ActivityHhplayerBinding binding;
    /**
     * Extras are stored under the keys "URL" and "title", the same keys initData2 reads back. A
     * null or empty URL still opens the screen, but nothing plays.
     */
    public static void forward2Play(Context context, String URL, String title) {
        Intent intent = new Intent(context, HHPlayer.class);
        intent.putExtra("URL", URL);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    @Override
    public void onBackPressed() {
        // let the video view handle back first (e.g. leaving fullscreen)
        if (!binding.playerView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player view is released once the activity is destroyed; onPause only pauses it.
        binding.playerView.release();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only replaces the stored intent so that later getIntent calls see the new extras;
        // playback is not restarted here.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.playerView.pause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. An empty result array counts as denied, which shows a
        // toast and closes the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //on permission granted
        } else {
            showToast("没有播放权限");
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.playerView.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Inflated at most once, so repeated calls return the same binding that every other method
        // uses.
        if (binding == null) {
            binding = ActivityHhplayerBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initData2() {
        super.initData2();
        setTitle(getIntent().getStringExtra("title"));
        // The factory is set on the static VideoViewManager before startPlayback runs, so the view
        // playing this URL gets ExoPlayer as its decoder.
        VideoViewConfig config = VideoViewConfig.newBuilder()
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build();
        VideoViewManager.setConfig(config);
        startPlayback(getIntent().getStringExtra("URL"));

        // 这里用了exo来解码
    }

    private void startPlayback(String URL) {
        // Null and empty URLs are skipped, which leaves the player idle without showing the error
        // tip.
        if (!TextUtils.isEmpty(URL)) {

                binding.playerView.setUrl(URL);
                binding.playerView.start();
        }
    }
    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        BaseVideoController controller = new StandardVideoController(this);
        controller.addControlComponent(new VodControlView(this));
        controller.addControlComponent(new CompleteView(this));
        binding.playerView.setVideoController(controller);
        binding.playerView.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // The tip is visible only in the error state and hidden for every other state, so
                // any later state change hides it again.
                binding.errorTips.setVisibility(playState == VideoView.STATE_ERROR ? View.VISIBLE : View.GONE);
            }
        });
        binding.playerView.requestFocus();
        binding.closeView.setOnClickListener(this::close);
    }

    private void close(View view) {
        finish();
    }
}
