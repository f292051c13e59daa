/*
 * Shows the other party's avatar, name and a status line for a call, with a looping three-dot
 * bounce animation after the status text.
 */
package pacs.app.galmenix.com.avchat.wiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.ybq.android.spinkit.style.ThreeBounce;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhAvChatProfileBinding;

public class HHAvCallProfileView extends FrameLayout {

    private HhAvChatProfileBinding binding;

    public HHAvCallProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = HhAvChatProfileBinding.inflate(LayoutInflater.from(getContext()), this, true);
        drawableAnimate();
    }

    public void bindData(String url, String name, boolean isWaiting) {
        // The avatar is loaded with center crop, so images that are not square are trimmed to fill
        // the icon.
        Glide.with(getContext()).load(url).apply(new RequestOptions().centerCrop()).into(binding.icon);
        binding.name.setText(name);
        // isWaiting chooses between the waiting-for-answer text and the accept hint; the animation
        // stays in both cases.
        binding.des.setText(isWaiting ? R.string.hh_av_waiting_accept : R.string.hh_av_accept_show_hint);
    }

    private void drawableAnimate() {
        ThreeBounce threeBounce = new ThreeBounce();
        // Bounds must be set by hand because setCompoundDrawables draws using the drawable's
        // current bounds, here 100 by 100 pixels.
        threeBounce.setBounds(0, 0, 100, 100);
        threeBounce.setColor(Color.WHITE);
        binding.des.setCompoundDrawables(null, null, threeBounce, null);
        threeBounce.start();
    }


}
