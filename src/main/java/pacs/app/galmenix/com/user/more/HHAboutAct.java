package pacs.app.hhmedic.com.user.more;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import pacs.app.hhmedic.com.application.HHAppUtils;
import pacs.app.hhmedic.com.databinding.ActivityHhaboutBinding;
import pacs.app.hhmedic.com.privacy.HHPrivacySDK;
import pacs.app.hhmedic.com.uikit.HHActivity;
import pacs.app.hhmedic.com.user.HHUserRoute;
import pacs.app.hhmedic.com.user.data.HHProtocolDataController;

public class HHAboutAct extends HHActivity {
    private ActivityHhaboutBinding binding;

    public void onPrivacy(View v) {
        HHPrivacySDK.Companion.privacyProtocol(this, "隐私政策");
    }

    public void onProtocol(View v) {
        HHUserRoute.protocol(this, HHProtocolDataController.ProtocolType.user);
    }

    @Override
    protected ViewBinding createViewBinding() {
        if (binding == null) {
            binding = ActivityHhaboutBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initView() {
        binding.versionText.setText(HHAppUtils.getVersionStr(this));
        setupToolbar(binding.toolbarLayout.toolbar);
    }
}
