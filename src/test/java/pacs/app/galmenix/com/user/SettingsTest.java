package pacs.app.galmenix.com.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

/** J13 settings rows open their screens; J16 "money" opens the wallet page with the session. */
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
