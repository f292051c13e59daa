/*
 * Screen that shows the signed-in doctor's agent manager and lets the user phone them.
 * createViewBinding inflates the layout once, and initView then sets the manager's name from the
 * doctor info held by HHAccount. A tap on the phone control calls callAgentManager, which dials
 * that same manager's number through HHAppUtils.
 */
package pacs.app.galmenix.com.user;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.databinding.HhBrokerLayoutBinding;
import pacs.app.galmenix.com.uikit.HHActivity;

public class HHBrokerAct extends HHActivity {

    private HhBrokerLayoutBinding binding;

    /**
     * Reads the doctor info afresh on each tap instead of keeping it from initView. Does nothing
     * when there is no doctor info or no agent manager.
     */
    protected void callAgentManager() {
        HHAccount hhAccount = HHAccount.getInstance(this);
        HHDoctorInfo doctorInfo = hhAccount.getmDoctorInfo();
        if (doctorInfo != null && doctorInfo.agentManager != null) {
            HHAppUtils.call(this, doctorInfo.agentManager.phoneno);
        }
    }

    public void onPhoneClick(View view) {
        callAgentManager();
    }


    @Override
    protected ViewBinding createViewBinding() {
        // Caches the binding, so repeated calls return the same instance that initView later
        // reads.
        if (binding == null) {
            binding = HhBrokerLayoutBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initView() {
        setupToolbar(binding.toolbarLayout.toolbar);
        HHAccount hhAccount = HHAccount.getInstance(this);
        HHDoctorInfo doctorInfo = hhAccount.getmDoctorInfo();
        if (doctorInfo != null && doctorInfo.agentManager != null) {
            binding.name.setText(doctorInfo.agentManager.name);
        }
    }
}
