/*
 * Checks the launcher's consent flow. Each test clears the stored consent, builds HHLaunchAct and
 * runs the main looper for one second so the dialog shows. Agreeing starts login and finishes the
 * launcher, a second start skips the dialog, and refusing twice finishes without starting
 * anything.
 */
package pacs.app.galmenix.com.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.privacy.HHPrivacySDK;
import pacs.app.galmenix.com.privacy.dialog.HHConfirmPrivacyDialog;

/** The manifest's launcher asks for consent once, then goes on to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class HHLaunchActTest extends AppTest {

    /** A fresh install: the consent flag is process-wide, so each test clears it first. */
    private static void freshInstall() {
        HHPrivacySDK.Companion.resetPrivacyState(context());
    }

    private static ActivityController<HHLaunchAct> launch() {
        ActivityController<HHLaunchAct> c = Robolectric.buildActivity(HHLaunchAct.class).setup();
        // One second of looper time lets work posted during setup, such as showing the dialog, run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return c;
    }

    @Test
    public void firstStartAsksConsentOnceThenOpensLogin() {
        freshInstall();
        ActivityController<HHLaunchAct> first = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HHConfirmPrivacyDialog);
        assertTrue(((TextView) dialog.findViewById(R.id.content)).getText().toString().contains("《隐私政策》"));
        // While the launcher is alive HHAppUtils reports the main task as launching; after destroy
        // it no longer does.
        assertTrue(HHAppUtils.isMainTaskLaunching());
        dialog.findViewById(R.id.agree).performClick();
        Intent next = shadowOf(first.get()).getNextStartedActivity();
        assertEquals("pacs.app.galmenix.com.user.HHLoginAct", next.getComponent().getClassName());
        assertTrue(first.get().isFinishing());
        first.destroy();
        assertTrue(!HHAppUtils.isMainTaskLaunching());

        // second start: consent remembered, straight on to login
        ShadowDialog.reset();
        ActivityController<HHLaunchAct> second = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(shadowOf(second.get()).getNextStartedActivity());
    }

    @Test
    public void refusingTwiceClosesTheApp() {
        freshInstall();
        ActivityController<HHLaunchAct> c = launch();
        // The first refusal opens a second dialog that is not the consent one; refusing there
        // finishes the launcher.
        ShadowDialog.getLatestDialog().findViewById(R.id.not_agree).performClick();
        Dialog reject = ShadowDialog.getLatestDialog();
        assertTrue(!(reject instanceof HHConfirmPrivacyDialog));
        reject.findViewById(R.id.not_agree).performClick();
        assertTrue(c.get().isFinishing());
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }
}
