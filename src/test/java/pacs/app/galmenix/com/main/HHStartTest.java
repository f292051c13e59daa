/*
 * Follows the app from its launcher. launchToLogin resets the privacy state, starts the launcher,
 * lets one second of fake time pass, agrees in the latest dialog, and builds the screen the
 * launcher started. Without a cached login, that screen shows the account input and starts nothing
 * further. With HHMainActTest.login() beforehand, it starts the main screen with auto-update on,
 * and the main screen has five pages, five tabs and a badge on the first tab.
 */
package pacs.app.galmenix.com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.galmenix.com.hhsdk.account.HHAccount;
import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHLaunchAct;
import pacs.app.galmenix.com.privacy.HHPrivacySDK;
import pacs.app.galmenix.com.user.HHLoginAct;

/** From the launcher: the login screen, or with a cached login the main screen on its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class HHStartTest extends AppTest {

    /** The launcher after consent, then the screen it opens (the login screen). */
    private static Activity launchToLogin() {
        HHPrivacySDK.Companion.resetPrivacyState(context());
        Activity launch = Robolectric.buildActivity(HHLaunchAct.class).setup().get();
        // One second runs on the main looper before the latest dialog is read, so the consent
        // dialog has been shown by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        Intent next = shadowOf(launch).getNextStartedActivity();
        return Robolectric.buildActivity(HHLoginAct.class, next).setup().get();
    }

    @Test
    public void withoutCachedLoginTheLoginScreenShows() {
        // Logging out first leaves no cached account, so the login screen must stay put.
        HHAccount.getInstance(context()).loginOut();
        Activity login = launchToLogin();
        assertTrue(login.findViewById(R.id.account_input).isShown());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void cachedLoginOpensMainOnFiveTabs() {
        HHMainActTest.login();
        Activity login = launchToLogin();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HHMainAct.class.getName(), next.getComponent().getClassName());
        // The main screen opened this way must carry the auto-update flag that HHMainActTest's
        // update test relies on.
        assertTrue(next.getBooleanExtra("need_auto_update", false));
        HHMainAct main = Robolectric.buildActivity(HHMainAct.class, next).setup().get();
        ViewPager2 pager = main.findViewById(R.id.hh_viewpager);
        QMUITabSegment2 tabs = main.findViewById(R.id.hh_tab);
        assertEquals(5, pager.getAdapter().getItemCount());
        assertEquals(5, tabs.getTabCount());
        // the consultations tab loads its list, then its badge counts the new order C1004 for 10001
        await(() -> tabs.getSignCount(0) == 1);
    }
}
