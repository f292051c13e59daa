/*
 * Shows the about screen: the binding is inflated once for the base activity, initView fills the
 * version label and toolbar, and two public handlers open the privacy policy and the user
 * protocol.
 */
package pacs.app.galmenix.com.user.more;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.databinding.ActivityHhaboutBinding;
import pacs.app.galmenix.com.privacy.HHPrivacySDK;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.user.HHUserRoute;
import pacs.app.galmenix.com.user.data.HHProtocolDataController;

public class HHAboutAct extends HHActivity {
    private ActivityHhaboutBinding binding;

    /**
     * Public, with a single View parameter: the signature a layout onClick attribute requires.
     */
    public void onPrivacy(View v) {
        HHPrivacySDK.Companion.privacyProtocol(this, "隐私政策");
    }

    public void onProtocol(View v) {
        HHUserRoute.protocol(this, HHProtocolDataController.ProtocolType.user);
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Inflate only on the first call, so later calls return the same binding that initView
        // reads.
        if (binding == null) {
            binding = ActivityHhaboutBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initView() {
        binding.version.setText(HHAppUtils.getVersionStr(this));
        setupToolbar(binding.toolbarLayout.toolbar);
    }
}
