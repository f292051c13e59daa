/*
 * Robolectric tests of the settings list, the about screen's privacy link and the Me tab's money
 * row, each logged into a seeded account on the fake server. Rows are located by item type rather
 * than by fixed position, through row and AccountTest.position. Started screens are checked
 * through the intents Robolectric records.
 */
package pacs.app.galmenix.com.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.galmenix.com.hhsdk.account.HHAccountCache;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.browser.TBSBrowser;
import pacs.app.galmenix.com.user.config.HHUserItemType;
import pacs.app.galmenix.com.user.more.HHAboutAct;
import pacs.app.galmenix.com.user.more.HHFeedbackAct;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeSetion;

/** The settings rows open their screens; the privacy policy page; "money" opens the wallet page with the session. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    /**
     * Returns the adapter position of the settings row with the given type. Header sections carry
     * no data and are skipped, the first match wins, and a missing type fails the test with the
     * type's name.
     */
    static int row(HHSetAct act, HHUserItemType type) {
        java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView)
                act.findViewById(pacs.app.galmenix.com.R.id.recycler)).getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            HHUserHomeSetion s = (HHUserHomeSetion) data.get(i);
            if (s.data != null && s.data.type == type) return i;
        }
        throw new AssertionError(type.name());
    }

    @Test
    public void settingsRowsOpenFeedbackAndAbout() {
        AccountTest.login("13800000000", "123456");
        HHSetAct act = Robolectric.buildActivity(HHSetAct.class).setup().get();
        // Each tap only records the started intent and the next call consumes it, so the two
        // checks must stay in this order.
        LoginTest.clickRow(act.getWindow().getDecorView(), row(act, HHUserItemType.feedback));
        assertEquals(HHFeedbackAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        LoginTest.clickRow(act.getWindow().getDecorView(), row(act, HHUserItemType.about));
        assertEquals(HHAboutAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    /** About → 隐私政策 opens the agreement page of the privacy policy (pid 10397). */
    @Test
    public void aboutOpensThePrivacyPolicyPage() {
        AccountTest.login("13800000000", "123456");
        HHAboutAct about = Robolectric.buildActivity(HHAboutAct.class).setup().get();
        about.findViewById(pacs.app.galmenix.com.R.id.privacy).performClick();
        // The browser is built from the intent the about screen started, so that intent's extras
        // reach it.
        pacs.app.galmenix.com.privacy.browser.HHBrowserAct web = Robolectric.buildActivity(pacs.app.galmenix.com.privacy.browser.HHBrowserAct.class,
                LoginTest.startedOf(about, pacs.app.galmenix.com.privacy.browser.HHBrowserAct.class)).setup().get();
        String url = shadowOf((android.webkit.WebView) web.findViewById(pacs.app.galmenix.com.R.id.webView)).getLastLoadedUrl();
        // Only the URL prefix and the pid parameter are checked; other query parameters may vary.
        assertTrue(url, url.startsWith("https://sec.agreement.example/patient_web/agreement/index.html?") && url.contains("pid=10397"));
    }

    @Test
    public void moneyOpensTheWalletPageWithTheSession() {
        HHUserFragment me = LoginTest.meTab("13800000000");
        LoginTest.clickRow(me.requireView(), AccountTest.position(me, HHUserItemType.money));
        Intent next = LoginTest.startedOf(me.requireActivity(), TBSBrowser.class);
        String url = next.getStringExtra("web_url");
        // The wallet URL must carry the doctor id the fake server holds for this phone and the
        // current session id, in that order, followed by further parameters.
        String doctorId = server.store().byPhone("13800000000").doctorId();
        assertTrue(url, url.startsWith("https://mhealth.wallet.example/_cp/message/withdraw.html?doctorId=" + doctorId
                + "&sessionId=" + HHAccountCache.getSessionId() + "&"));
    }
}
