/*
 * A frame that holds a remote user's video preview with an audio overlay on top, showing an
 * avatar, a name and a speaking animation. onAudio() shows the overlay with the user's details,
 * onVideo() hides it so the video frame shows through, and setSpeaking() toggles the animated
 * speaking icon. The stored userId lets callers find which container belongs to which remote user.
 * The constructor inflates the layout and then loads a default avatar, which stays until onAudio()
 * supplies a URL.
 */
package pacs.app.galmenix.com.avchat.trtc.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.utils.HHImageRendUtil;

public class FrameVideoContainer extends FrameLayout {

    private FrameLayout videoFrame;

    private String userId;

    private LinearLayout audioLayout;

    private ImageView speakingIcon;

    private ImageView avatarView;

    private TextView nameText;

    private final Context context;

    public FrameVideoContainer(@NonNull Context context) {
        this(context, null);
    }

    public FrameVideoContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        // Must run after initViews(), because it draws into the avatarView that initViews() looks
        // up.
        loadAvatar();
    }

    private void loadAvatar() {
        HHImageRendUtil.rendRadiusImage(getContext(), avatarView, R.drawable.hh_sdk_audio_avatar);
    }

    private void initViews() {
        inflate(context, R.layout.frame_video_container_layout, this);
        audioLayout = findViewById(R.id.frame_audio);
        videoFrame = findViewById(R.id.hh_video_preview);
        speakingIcon = findViewById(R.id.hh_iv_speaking);
        avatarView = findViewById(R.id.chat_audio_photo);
        nameText = findViewById(R.id.chat_audio_name);
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Callers attach the remote video renderer to this inner frame, not to the container itself.
     */
    public FrameLayout getVideoFrame() {
        return videoFrame;
    }

    public void onAudio(String avatarUrl, String name) {
        audioLayout.setVisibility(View.VISIBLE);
        // An empty URL keeps whatever avatar is already shown, at first the default drawable.
        if (!TextUtils.isEmpty(avatarUrl)) {
            HHImageRendUtil.rendRadiusImage(getContext(), avatarView, avatarUrl);
        }
        nameText.setText(name);
    }

    public void onVideo() {
        audioLayout.setVisibility(View.GONE);
    }

    public void setSpeaking(boolean speaking) {
        if (speakingIcon != null) {
            try {
                // If the icon's drawable is not an AnimationDrawable, the cast throws, the trace
                // is printed and the icon's visibility stays as it was.
                AnimationDrawable animationDrawable = (AnimationDrawable) speakingIcon.getDrawable();
                if (speaking) {
                    animationDrawable.start();
                    speakingIcon.setVisibility(View.VISIBLE);
                } else {
                    animationDrawable.stop();
                    speakingIcon.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
