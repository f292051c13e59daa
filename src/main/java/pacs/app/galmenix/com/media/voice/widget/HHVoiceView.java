/*
 * Chat bubble for a voice clip that plays from a local cache file and downloads the file on
 * demand. The hh_voice_type attribute chooses the receive or send layout once, in the constructor.
 * loadVoiceUrl binds a URL and then shows the duration from the shared cache, or reads it from the
 * cached file, or downloads the file first. A tap plays the file if it exists and downloads it
 * otherwise. Playback state lives in the shared HHAudioPlayer, keyed by the cached file path, so a
 * view bound again shows the animation of a clip that is still playing.
 */
package pacs.app.galmenix.com.media.voice.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.Logger;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhVoiceViewReceiveBinding;
import pacs.app.galmenix.com.databinding.HhVoiceViewSendBinding;
import pacs.app.galmenix.com.media.voice.HHAudioPlayer;
import pacs.app.galmenix.com.media.voice.cache.HHVoiceCache;

public class HHVoiceView extends FrameLayout {

    ImageView iconView;
    TextView timeView;
    ProgressBar progressBar;
    ImageView errorIcon;
    View voiceLayout;

    /**
     * Current binding; download callbacks compare against it, so results for an earlier URL do not
     * touch the view after it is bound to another one.
     */
    private String voiceUrl;

    public interface OnErrorClick {
        void onClick();
    }

    public OnErrorClick errorClickListener;
    // 0: receive layout, otherwise send layout
    private final int isSendDirection;
    private final Context context;

    public HHVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Using TypedArray in try-with-resources needs API 31, where it became AutoCloseable.
        try (TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.HHVoiceView)) {
            isSendDirection = type.getInt(R.styleable.HHVoiceView_hh_voice_type, 0);
        }
        initViews(context);
    }

    /**
     * existsFile hashes remote URLs to the same path that downloadVoice writes to, so once a
     * download completes, the next tap plays instead of downloading again.
     */
    private void playOrDownload() {
        if (HHVoiceCache.existsFile(voiceUrl, context)) {
            playVoice();
        } else {
            downloadVoice(voiceUrl);
        }
    }

    private void handleError() {
        error();
    }

    /**
     * Shows the spinner and stores the file at createPath(url). On success it only reads the
     * duration and does not start playback; on error it shows the error icon.
     */
    private void downloadVoice(String url) {
        showLoading();
        FileDownloader.getImpl().create(url).setPath(HHVoiceCache.createPath(url, context))
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        Logger.e("audio file download success---->" + task.getUrl());
                        if (TextUtils.equals(task.getUrl(), voiceUrl)) {
                            loadAudioTime();
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        Logger.e(
                                "audio file download error---->" + task.getUrl() + " ---  error info--->" +
                                        e.getMessage());
                        if (TextUtils.equals(task.getUrl(), voiceUrl)) {
                            handleError();
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
    }

    private boolean leftBlue;

    /**
     * The blue style takes priority over direction; otherwise direction 0 uses the left animation
     * and any other value uses the right animation.
     */
    private int getAnimIconRes() {
        if (leftBlue) return R.drawable.hh_im_stream_voice_left_blue_ani;
        if (isSendDirection == 0) return R.drawable.hh_im_stream_voice_left_ani;
        return R.drawable.hh_im_stream_voice_right_ani;
    }

    private int getVoiceIconRes() {
        if (leftBlue) return R.drawable.hh_voice_spearker_lift_b3;
        if (isSendDirection == 0) return R.drawable.hh_voice_spearker_left3;
        return R.drawable.hh_voice_spearker_right3;
    }

    private void initViews(Context context) {
        // Both branches bind the same fields, so the rest of the class does not depend on
        // direction. Only the receive layout hides the error icon at start.
        if (isSendDirection == 0) {
            HhVoiceViewReceiveBinding binding = HhVoiceViewReceiveBinding.inflate(LayoutInflater.from(context), this,
                    true);
            binding.voiceLayout.setOnClickListener(this::onClick);
            binding.infoLayout.setOnClickListener(this::onErrorClick);
            iconView = binding.voiceIcon;
            timeView = binding.voiceTime;
            progressBar = binding.loadingVoice;
            errorIcon = binding.error;
            voiceLayout = binding.voiceLayout;
            errorIcon.setVisibility(GONE);
        } else {
            HhVoiceViewSendBinding binding = HhVoiceViewSendBinding.inflate(LayoutInflater.from(context), this, true);
            binding.voiceLayout.setOnClickListener(this::onClick);
            binding.infoLayout.setOnClickListener(this::onErrorClick);
            iconView = binding.voiceIcon;
            timeView = binding.voiceTime;
            progressBar = binding.loadingVoice;
            errorIcon = binding.error;
            voiceLayout = binding.voiceLayout;
        }
    }

    private void showLoading() {
        progressBar.setVisibility(VISIBLE);
        errorIcon.setVisibility(GONE);
    }

    /**
     * A tap while this clip is playing stops it. The animation starts only if play returns true,
     * and either the cancel or the finish callback restores the static icon.
     */
    private void playVoice() {
        String path = HHVoiceCache.createPath(voiceUrl, context);
        if (HHAudioPlayer.getInstance(context).playing(path)) {
            HHAudioPlayer.getInstance(context).stop();
            return;
        }
        if (HHAudioPlayer.getInstance(context).play(path, new HHAudioPlayer.HHAudioListener() {
            @Override
            public void progress(int progress, int total) {

            }

            @Override
            public void cancel() {
                resetVoiceIcon();
            }

            @Override
            public void finish() {
                resetVoiceIcon();
            }
        })) {
            startAnimation();
        }
    }

    /**
     * The animation is stopped before the drawable is replaced. isAnimating only checks the
     * drawable type, so a stopped AnimationDrawable still counts.
     */
    private void resetVoiceIcon() {
        if (isAnimating()) {
            AnimationDrawable drawable = (AnimationDrawable) iconView.getDrawable();
            drawable.stop();
        }
        iconView.setImageResource(getVoiceIconRes());
    }

    private void resetViews() {
        progressBar.setVisibility(GONE);
        errorIcon.setVisibility(GONE);
        timeView.setText("");
    }

    private boolean isAnimating() {
        return iconView.getDrawable() instanceof AnimationDrawable;
    }

    /**
     * If no duration can be read, for example from an empty or unreadable file, the error icon is
     * shown and nothing is cached. The spinner is hidden in both cases.
     */
    private void loadAudioTime() {
        String path = HHVoiceCache.createPath(voiceUrl, context);
        String audioTime = HHAudioPlayer.getInstance(context).getAudioTime(path);
        if (!TextUtils.isEmpty(audioTime)) {
            timeView.setText(audioTime);
            HHVoiceCache.addCacheTime(voiceUrl, audioTime);
        } else { // 获取失败
            errorIcon.setVisibility(VISIBLE);
        }
        progressBar.setVisibility(GONE);
    }

    /**
     * Matches the icon to the shared player, so a bubble bound to a clip that is already playing
     * shows the animated icon.
     */
    private void refreshPlayState() {
        String path = HHVoiceCache.createPath(voiceUrl, context);
        if (HHAudioPlayer.getInstance(context).playing(path)) {
            startAnimation();
        } else {
            resetVoiceIcon();
        }
    }

    private void startAnimation() {
        iconView.setImageResource(getAnimIconRes());
        AnimationDrawable animationDrawable = (AnimationDrawable) iconView.getDrawable();
        animationDrawable.start();
    }

    public static class HHVoiceDirection {
    }

    public void error() {
        progressBar.setVisibility(GONE);
        errorIcon.setVisibility(VISIBLE);
    }

    public void hiddenError() {
        progressBar.setVisibility(GONE);
        errorIcon.setVisibility(GONE);
    }

    /**
     * Example: on the first bind of a URL, no duration is cached and the file is missing, so the
     * clip downloads and loadAudioTime stores its duration. A later bind of the same URL sets that
     * text directly without reading the file. resetViews runs before this, so text, spinner and
     * error icon from the previous binding are cleared.
     */
    public void loadVoiceUrl(String url) {
        this.voiceUrl = url;
        refreshPlayState();
        String time = HHVoiceCache.getCacheTime(url);
        resetViews();
        if (time != null) {
            timeView.setText(time);
        } else {
            if (HHVoiceCache.existsFile(url, context)) {
                loadAudioTime();
            } else {
                downloadVoice(url);
            }
        }
    }

    public void onClick(View v) {
        if (R.id.voice_layout == v.getId()) {
            playOrDownload();
        }
    }

    /**
     * Does nothing without a listener. With a listener set, the spinner appears before the
     * callback runs, and the caller is left to call error or hiddenError.
     */
    public void onErrorClick(View v) {
        if (errorClickListener != null) {
            showLoading();
            errorClickListener.onClick();
        }
    }

    /**
     * The static icon and colours change right away; the animated icon picks up the blue version
     * the next time startAnimation runs.
     */
    public void setLeftBlue() {
        timeView.setTextColor(ContextCompat.getColor(getContext(), R.color.hh_blue));
        voiceLayout.setBackgroundResource(R.drawable.hh_im_voice_left_blue);
        leftBlue = true;
        iconView.setImageResource(getVoiceIconRes());
    }
}
