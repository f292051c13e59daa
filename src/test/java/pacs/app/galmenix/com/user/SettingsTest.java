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

/** J13 settings rows open their screens; J15 the privacy policy; J16 "money" opens the wallet page with the session. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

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
        act.onItemSelected(row(act, HHUserItemType.feedback));
        assertEquals(HHFeedbackAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        act.onItemSelected(row(act, HHUserItemType.about));
        assertEquals(HHAboutAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    /** J15: about → 隐私政策 shows the privacy policy that the server keeps. */
    @Test
    public void aboutShowsThePrivacyPolicy() throws Exception {
        AccountTest.login("13800000000", "123456");
        HHAboutAct about = Robolectric.buildActivity(HHAboutAct.class).setup().get();
        about.findViewById(pacs.app.galmenix.com.R.id.privacy).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        pacs.app.galmenix.com.privacy.browser.HHBrowserAct page = Robolectric.buildActivity(pacs.app.galmenix.com.privacy.browser.HHBrowserAct.class, next).setup().get();
        String url = shadowOf((WebView) page.findViewById(pacs.app.galmenix.com.R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "/patient_web/agreement/index.html?"));
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("我们只收集会诊所需的信息"));
        }
    }

    @Test
    public void moneyOpensTheWalletPageWithTheSession() {
        AccountTest.login("13800000000", "123456");
        HHSetAct act = Robolectric.buildActivity(HHSetAct.class).setup().get();
        HHUserRoute.walletWeb(act);
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(TBSBrowser.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("web_url");
        assertTrue(url, url.startsWith(server.baseUrl() + "/wallet/") && url.contains("sessionId=" + HHAccountCache.getSessionId()));
    }
}
