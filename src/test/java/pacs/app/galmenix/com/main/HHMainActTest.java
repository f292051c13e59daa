/*
 * Checks two behaviours of the main screen. The update tests set the newest version in the server
 * store, open the main screen with or without the auto-update extra, and inspect the latest
 * dialog. The back test registers an EventBus subscriber to see the event posted when the second
 * back press leaves. Each change to shared state, the stored version or the registered subscriber,
 * is undone in finally.
 */
package pacs.app.galmenix.com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHEvent;
import pacs.app.galmenix.com.privacy.config.HHPrivacySharedPreferences;

/** The main screen offers a newer version from the server, and back twice leaves the app. */
@RunWith(RobolectricTestRunner.class)
public class HHMainActTest extends AppTest {

    /**
     * Shared with HHStartTest. Besides logging in, it stores "hh_agree_protocol" as "true" in the
     * privacy preferences before any screen opens.
     */
    static void login() {
        login("13800000000");
        HHPrivacySharedPreferences.Companion.setValue(context(), "hh_agree_protocol", "true");
    }

    /**
     * The tests pass true where an update offer is expected and false where none is, through the
     * need_auto_update extra.
     */
    static HHMainAct openMain(boolean autoUpdate) {
        Intent i = new Intent(context(), HHMainAct.class).putExtra("need_auto_update", autoUpdate);
        return Robolectric.buildActivity(HHMainAct.class, i).setup().get();
    }

    @Test
    public void newerVersionIsOffered() {
        login();
        // The finally block restores 6.3.6, the stored version the other tests in this class run
        // against.
        server.store().setNewestVersion("99.0.0", null);
        try {
            HHMainAct main = openMain(true);
            await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(main.getString(R.string.hh_update_message), ((TextView) d.findViewById(android.R.id.message)).getText().toString());
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            Intent view = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // The positive button must start a view intent whose URL ends in the apk path served
            // under files.
            assertTrue(view.getDataString().endsWith("/files/app.apk"));
        } finally {
            server.store().setNewestVersion("6.3.6", null);
        }
    }

    @Test
    public void sameVersionOrNoAutoUpdateOffersNothing() {
        login();
        openMain(true);
        openMain(false);
        // Absence cannot be awaited, so the looper is run for 1.5 seconds of wall time to let any
        // version reply arrive for either screen before the check that no alert dialog appeared.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) ShadowLooper.idleMainLooper();
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof AlertDialog));
    }

    /** Stands where the login screen listens for the exit event. */
    public static class Exits {
        /**
         * Holds the type of the last HHEvent received; it stays null until one is posted.
         */
        HHEvent.Type posted;

        @Subscribe
        public void on(HHEvent e) { posted = e.getmType(); }
    }

    @Test
    public void backTwiceClosesMainAndTheLoginBelow() {
        login();
        HHMainAct main = openMain(false);
        Exits subscriber = new Exits();
        EventBus.getDefault().register(subscriber);
        try {
            // After the first back press the screen must still be running; the second must finish
            // it and post the exit event that the subscriber records.
            main.onBackPressed();
            assertTrue(!main.isFinishing());
            main.onBackPressed();
            assertTrue(main.isFinishing());
            assertEquals(HHEvent.Type.exit, subscriber.posted);
        } finally {
            // Unregistering in finally keeps this subscriber off the default bus for later tests.
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
