package pacs.app.galmenix.com.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.main.HHMainAct;

/**
 * J56: the mini-program is opened through the served WeChat SDK, and WeChat's answer (built here
 * as the WeChat app hands it over) comes back into WXEntryActivity, which returns to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest extends AppTest {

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
}
