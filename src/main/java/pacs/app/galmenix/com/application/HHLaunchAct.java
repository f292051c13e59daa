package pacs.app.galmenix.com.application;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.config.HHConfig;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhlaunchBinding;
import pacs.app.galmenix.com.privacy.HHPrivacySDK;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.user.HHLoginAct;

/**
 * Launch screen: first asks the user to agree to the user agreement and privacy policy (remembered once agreed), then opens the login screen;
 * when logged in, the login screen opens the main screen at once. Not agreeing quits.
 */
public class HHLaunchAct extends HHActivity {
    private static final long SPLASH_MS = 800;
    private ActivityHhlaunchBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityHhlaunchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        binding.icon.setImageResource(R.mipmap.ic_launcher);
    }

    @Override
    protected void initData2() {
        binding.getRoot().postDelayed(this::askPrivacy, SPLASH_MS);
    }

    private void askPrivacy() {
        if (isFinishing()) return;
        HHPrivacySDK.Companion.alertPrivacy(this, null, getString(R.string.hh_privacy_content), HHConfig.PID, agreed -> {
            if (agreed) {
                openLogin();
            } else {
                finish();
            }
        });
    }

    private void openLogin() {
        startActivity(new Intent(this, HHLoginAct.class));
        finish();
        overridePendingTransition(0, 0);
    }
}
