/*
 * Checks HHBrowser's three routes. Each route is called from a real launch activity, the intent it
 * starts is built into an HHBrowserAct, and the WebView's shadow shows what was loaded. The tests
 * also check when the page's own title may replace the caller's title.
 */
package pacs.app.galmenix.com.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHLaunchAct;

/** HHBrowser's routes open the in-app page with the caller's URL and title. */
@RunWith(RobolectricTestRunner.class)
public class HHBrowserActTest extends AppTest {

    /**
     * Builds a caller activity, lets route start the browser from it, and creates HHBrowserAct
     * from the captured intent, so its extras are exactly what the route put there.
     */
    private static HHBrowserAct open(java.util.function.Consumer<Activity> route) {
        Activity caller = Robolectric.buildActivity(HHLaunchAct.class).setup().get();
        route.accept(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(HHBrowserAct.class, intent).setup().get();
    }

    @Test
    public void webOpensUrlWithTitleAndCommonParams() {
        // Called for its setup only; the returned context is not used.
        context();
        String url = server.baseUrl() + "/patient_web/agreement/index.html?pid=1004";
        HHBrowserAct act = open(c -> HHBrowser.web(c, url, "帮助"));
        assertEquals("帮助", act.getTitle().toString());
        String loaded = shadowOf(act.binding.webView).getLastLoadedUrl();
        // The URL already has a query, so the common parameters follow an ampersand, and
        // sdkProductId must be among them. A title given by the caller then stays, even after
        // updateTitle from the page.
        assertTrue(loaded, loaded.startsWith(url + "&") && loaded.contains("sdkProductId="));
        act.updateTitle("网页自己的标题");
        assertEquals("帮助", act.getTitle().toString());
    }

    @Test
    public void ignoreParamsKeepsUrlAndPageTitleIsShown() {
        context();
        String url = server.baseUrl() + "/files/page.html";
        // This route loads the URL unchanged, and the page's own title replaces the bar's title.
        HHBrowserAct act = open(c -> HHBrowser.webIgnoreParams(c, url, true));
        assertEquals(url, shadowOf(act.binding.webView).getLastLoadedUrl());
        act.updateTitle("页面标题");
        assertEquals("页面标题", act.getTitle().toString());
    }

    @Test
    public void htmlContentIsShownAndEmptyUrlIsReported() {
        context();
        HHBrowserAct act = open(c -> HHBrowser.webContent(c, "说明", "<p>内容</p>"));
        // Content goes through loadDataWithBaseURL exactly as given. An empty URL with no title
        // makes the screen show the hh_web_no_url toast.
        assertEquals("<p>内容</p>", shadowOf(act.binding.webView).getLastLoadDataWithBaseURL().data);
        HHBrowserAct empty = open(c -> HHBrowser.web(c, "", null));
        assertEquals(empty.getString(R.string.hh_web_no_url), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
