package pacs.app.galmenix.com.user.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.account.HHLoginListener;
import app.galmenix.com.hhsdk.config.HHConfig;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.user.wallet.web.WalletConstants;

/** J16: the wallet page is opened with the doctor's session and shows that doctor's balance. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppTest {

    private static String get(String url) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void walletPageCarriesTheSessionAndShowsTheBalance() throws Exception {
        Context c = context();
        AtomicReference<String> r = new AtomicReference<>();
        HHAccount.getInstance(c).login("13800000000", "123456", new HHLoginListener() {
            @Override public void onSuccess() { r.set("ok"); }
            @Override public void onFail(String error) { r.set(error); }
        });
        await(() -> r.get() != null);
        String doctorId = HHAccount.getInstance(c).getmDoctorInfo().doctorid;
        String url = WalletConstants.Companion.getWithDrawUrl(HHConfig.isTest(), doctorId, HHAccountCache.getSessionId());
        assertTrue(url, url.startsWith(server.baseUrl() + "/wallet/") && url.contains("sessionId=" + HHAccountCache.getSessionId()));
        assertTrue(get(url).contains("可提现 ¥800"));
        assertTrue(get(url.replace("sessionId=", "sessionId=x")).contains("请重新登录"));
        assertEquals("10001", doctorId);
    }
}
