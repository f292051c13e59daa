package pacs.app.galmenix.com.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.uikit.widget.ShareDialog;

/**
 * The mini-program is opened through the served WeChat SDK, and WeChat's answer (built here
 * as the WeChat app hands it over) comes back into WXEntryActivity, which returns to the main screen.
 * A page is shared through the share sheet: the SDK's request to WeChat is read off the started intent.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest extends AppTest {

    /** The SDK asks a WeChat host for share rules while sharing: every host off this machine gets a dead local proxy. */
    @BeforeClass
    public static void keepOffTheNetwork() {
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri) {
                String h = String.valueOf(uri.getHost());
                return h.equals("localhost") || h.startsWith("127.") ? List.of(Proxy.NO_PROXY)
                        : List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), 9)));
            }

            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
    }

    /** WeChat's answer to a mini-program launch, in the form the WeChat app sends it. */
    private static Intent answer(Context c) {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.errCode = 0;
        resp.extMsg = "ok";
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        int version = Build.SDK_INT;
        return new Intent(c, WXEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, version, "com.tencent.mm"));
    }

    @Test
    public void miniProgramAnswerReturnsToTheMainScreen() {
        Context c = context();
        Weixin.share(c).openMini(c, "openid-1", "F1001");
        WXEntryActivity act = Robolectric.buildActivity(WXEntryActivity.class, answer(c)).setup().get();
        Intent main = shadowOf(act).getNextStartedActivity();
        assertEquals(HHMainAct.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("need_auto_update", false));
        assertTrue(act.isFinishing());
    }

    @Test
    public void anIntentNotFromWeChatIsDropped() {
        Context c = context();
        WXEntryActivity act = Robolectric.buildActivity(WXEntryActivity.class, new Intent(c, WXEntryActivity.class)).setup().get();
        assertNull(shadowOf(act).getNextStartedActivity());
        assertTrue(act.isFinishing());
    }

    /** Both buttons of the share sheet send the page to WeChat, each to its own scene. */
    @Test
    public void sharingAPageHandsWeChatTheRequest() {
        Activity act = Robolectric.setupActivity(Activity.class);
        ShareModel page = new ShareModel("会诊报告", server.baseUrl() + "/report?id=1", "查看会诊报告", null);
        int[] buttons = {R.id.wx_message, R.id.wx_time_line};
        int[] scenes = {SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline};
        for (int i = 0; i < 2; i++) {
            new ShareDialog(act).build(type -> WeixinShare.INSTANCE.share(act, page, type)).show();
            ShadowDialog.getLatestDialog().findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(act.getApplication()).getNextStartedActivity();
            assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.fromBundle(sent.getExtras());
            assertEquals(scenes[i], req.scene);
            assertEquals("会诊报告", req.message.title);
            assertEquals(page.getUrl(), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        }
    }
}
