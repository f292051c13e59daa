/*
 * Hosts the main screen: initView builds five fragments into a pager that cannot be swiped, links
 * it to the tab bar, and registers the activity with HHMainHelp so checkUnRead can badge the first
 * tab. initData2 then runs the privacy prompt, the draft check and, when the launching intent asks
 * for it, the version check. Back needs two presses within two seconds, and both that path and a
 * refused privacy prompt go through exitApp. onDestroy unbinds from HHMainHelp so no count reaches
 * a dead screen.
 */
package pacs.app.galmenix.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import org.greenrobot.eventbus.EventBus;

import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.datacontroller.HHVersionDataController;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHEvent;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.conslulation.HHConsultationFragment;
import pacs.app.galmenix.com.conslulation.create.HHCreateTemp;
import pacs.app.galmenix.com.databinding.ActivityHhmainBinding;
import pacs.app.galmenix.com.expert.HHExpertFragment;
import pacs.app.galmenix.com.find.FindFragment;
import pacs.app.galmenix.com.patient.PatientHomeFragment;
import pacs.app.galmenix.com.privacy.HHPrivacySDK;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.uikit.adapter.HHFragmentAdapter;
import pacs.app.galmenix.com.user.HHUserFragment;

/**
 * Main screen: five tabs, consultations, experts, discover, patients and me. On open it confirms the privacy agreement (skipped once agreed),
 * restores an unsubmitted consultation draft, and checks for a new version when need_auto_update is true.
 */
public class HHMainAct extends HHActivity implements HHMainHelp.UnReadView {
    private static final long EXIT_INTERVAL = 2000;
    /**
     * Titles are matched to fragments by index, so this array and the fragment array in initView
     * must keep the same length and order; a shorter titles array throws in the loop.
     */
    private static final int[] TAB_TITLES = {R.string.hh_main_tab_consultation, R.string.hh_main_tab_expert,
            R.string.hh_main_tab_find, R.string.hh_main_tab_patient, R.string.hh_main_tab_user};
    private ActivityHhmainBinding binding;
    private HHFragmentAdapter adapter;
    /**
     * Starting one interval in the past makes the first back press always show the toast: for any
     * positive now, now minus (-2000) exceeds 2000.
     */
    private long lastBack = -EXIT_INTERVAL;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityHhmainBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        adapter = new HHFragmentAdapter(this);
        Fragment[] tabs = {new HHConsultationFragment(), new HHExpertFragment(), new FindFragment(),
                new PatientHomeFragment(), new HHUserFragment()};
        for (int i = 0; i < tabs.length; i++) adapter.addFragment(tabs[i], getString(TAB_TITLES[i]));
        binding.viewPager.setAdapter(adapter);
        // Pages change only through the tab bar.
        binding.viewPager.setUserInputEnabled(false);
        // Keeps all five fragments alive off screen, so switching tabs does not recreate them.
        binding.viewPager.setOffscreenPageLimit(adapter.getItemCount());
        QMUITabBuilder builder = binding.tabSegment.tabBuilder()
                .setColor(getResources().getColor(R.color.hh_black), getResources().getColor(R.color.hh_blue));
        for (int i = 0; i < adapter.getItemCount(); i++) {
            binding.tabSegment.addTab(builder.setText(adapter.getPageTitle(i)).build(this));
        }
        binding.tabSegment.setupWithViewPager(binding.viewPager);
        // Bound after the views exist, because showUnRead touches tabSegment.
        HHMainHelp.bind(this);
    }

    @Override
    protected void initData2() {
        HHPrivacySDK.Companion.alertPrivacy(this, null, getString(R.string.hh_privacy_content), HHConfig.PID, agreed -> {
            // Refusing the privacy agreement closes the app.
            if (!agreed) exitApp();
        });
        HHCreateTemp.checkTemp(this);
        if (getIntent().getBooleanExtra("need_auto_update", false)) {
            new HHVersionDataController(this).checkVersion((hasUpdate, version) -> {
                // Checked because the reply can arrive after the user has left this screen.
                if (hasUpdate && !isFinishing()) showUpdate(version.versionUpdate.downloadUrl);
            });
        }
    }

    private void showUpdate(String url) {
        new AlertDialog.Builder(this).setTitle(R.string.hh_update_title)
                .setMessage(R.string.hh_update_message)
                .setNegativeButton(R.string.hh_update_later, null)
                .setPositiveButton(R.string.hh_update_now, (d, w) -> HHBrowser.systemWeb(this, url))
                .show();
    }

    /**
     * HHConsultationRoute.backMain comes back here with CLEAR_TOP|SINGLE_TOP: switch back to the consultation tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        binding.tabSegment.selectTab(0);
    }

    @Override
    public void onBackPressed() {
        long now = SystemClock.elapsedRealtime();
        // Example: a press at 10000 ms shows the toast; a second press at 11500 ms differs by 1500
        // and exits, while one at 12500 ms differs by 2500 and shows the toast again.
        if (now - lastBack > EXIT_INTERVAL) {
            lastBack = now;
            showToast(getString(R.string.hh_press_again_exit));
            return;
        }
        exitApp();
    }

    /**
     * Closes the main screen and the login screen still under it.
     */
    private void exitApp() {
        EventBus.getDefault().post(new HHEvent(HHEvent.Type.exit));
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showUnRead(int count) {
        // The count comes back from a network call and may arrive while the activity is finishing.
        if (isFinishing()) return;
        if (count > 0) {
            // Index 0 is the consultation tab; a count of zero or less clears its badge.
            binding.tabSegment.showSignCountView(this, 0, count);
        } else {
            binding.tabSegment.clearSignCountView(0);
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super makes checkUnRead a no-op once this screen is gone.
        HHMainHelp.bind(null);
        super.onDestroy();
    }
}
