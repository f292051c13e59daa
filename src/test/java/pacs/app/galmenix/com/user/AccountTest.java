package pacs.app.galmenix.com.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHLoginListener;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.datacontroller.HHSmsCodeDataController;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.data.HHEditUserDataController;
import pacs.app.galmenix.com.user.data.HHUserStatusDataController;
import pacs.app.galmenix.com.user.more.HHFeedbackAct;

/** Account and "Me" jobs against the stand-in server (J4, J5, J7, J14, J15). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    static Context login(String phone, String password) {
        Context c = context();
        HHAccount.getInstance(c).loginOut();
        AtomicReference<String> r = new AtomicReference<>();
        HHAccount.getInstance(c).login(phone, password, new HHLoginListener() {
            @Override public void onSuccess() { r.set("ok"); }
            @Override public void onFail(String error) { r.set(error); }
        });
        await(() -> r.get() != null);
        assertEquals("ok", r.get());
        return c;
    }

    /** Runs a call and gives "ok" or the server's message. */
    static String call(java.util.function.Consumer<HHDataControllerListener> call) {
        AtomicReference<String> r = new AtomicReference<>();
        call.accept((ok, msg) -> r.set(ok ? "ok" : String.valueOf(msg)));
        await(() -> r.get() != null);
        return r.get();
    }

    @Test
    public void feedbackIsSentFromTheFeedbackScreen() {
        login("13800000003", "123456");
        HHFeedbackAct act = Robolectric.buildActivity(HHFeedbackAct.class).setup().get();
        android.widget.EditText edit = act.findViewById(R.id.content);
        act.onSend(edit);
        assertEquals(act.getString(R.string.hh_feedback_hint), ShadowToast.getTextOfLatestToast());
        edit.setText("希望增加夜间模式");
        act.onSend(edit);
        await(act::isFinishing);
        assertEquals("希望增加夜间模式", server.store().feedbacks.get(server.store().feedbacks.size() - 1).get("content").getAsString());
    }

    @Test
    public void protocolScreenShowsTheServersText() {
        context();
        Intent intent = new Intent(context(), HHProtocolAct.class).putExtra("type", 0);
        HHProtocolAct act = Robolectric.buildActivity(HHProtocolAct.class, intent).setup().get();
        android.webkit.WebView web = act.findViewById(R.id.webView);
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("用户协议"));
    }

    @Test
    public void passwordIsResetBySmsAndAWrongCodeIsRefused() {
        Context c = context();
        String phone = "13800000002";
        HHSmsCodeDataController sms = new HHSmsCodeDataController(c);
        assertEquals("ok", call(l -> sms.getCode(phone, HHSmsCodeDataController.HHSmsType.find, l)));
        String code = server.lastSmsCode(phone);
        assertEquals("验证码错误", call(l -> sms.checkCode(phone, code.equals("000000") ? "111111" : "000000", l)));
        ImmutableMap<String, Object> body = ImmutableMap.of("loginId", phone, "role", 1, "newPwd", HHStringUtils.getSHA1("654321"));
        assertEquals("请先验证手机号", call(l -> new HHEditUserDataController(c).findPaddword(body, l)));
        assertEquals("ok", call(l -> sms.checkCode(phone, code, l)));
        assertEquals("ok", call(l -> new HHEditUserDataController(c).findPaddword(body, l)));
        login(phone, "654321");
    }

    @Test
    public void passwordChangeChecksTheOldPassword() {
        Context c = login("13800000001", "123456");
        ImmutableMap<String, Object> wrong = ImmutableMap.of("role", 1, "oldPwd", HHStringUtils.getSHA1("000000"),
                "newPwd", HHStringUtils.getSHA1("abcdef"), "loginId", "13800000001");
        assertEquals("原密码错误", call(l -> new HHEditUserDataController(c).editPassword(wrong, l)));
        ImmutableMap<String, Object> right = ImmutableMap.of("role", 1, "oldPwd", HHStringUtils.getSHA1("123456"),
                "newPwd", HHStringUtils.getSHA1("abcdef"), "loginId", "13800000001");
        assertEquals("ok", call(l -> new HHEditUserDataController(c).editPassword(right, l)));
        login("13800000001", "abcdef");
    }

    @Test
    public void signatureIsUploadedThenSavedOnTheDoctor() throws Exception {
        Context c = login("13800000003", "123456");
        java.io.File png = java.io.File.createTempFile("sign", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        java.nio.file.Files.write(png.toPath(), bytes);
        AtomicReference<pacs.app.galmenix.com.media.HHUploadResponse> done = new AtomicReference<>();
        pacs.app.galmenix.com.media.HHUploader uploader = new pacs.app.galmenix.com.media.HHUploader();
        uploader.addListener(new pacs.app.galmenix.com.media.HHUploadListener() {
            @Override public void onSuccess(pacs.app.galmenix.com.media.HHUploadResponse r) { done.set(r); }
            @Override public void onFail(String message, String path) { throw new AssertionError(message); }
            @Override public void onProgress(int progress, String path) { }
        });
        uploader.addFilePath(png.getPath());
        await(() -> done.get() != null);
        String key = done.get().file_key;
        assertTrue(java.util.Arrays.equals(bytes, server.store().file(key)));
        AtomicReference<Object> saved = new AtomicReference<>();
        app.galmenix.com.hhsdk.net.HHNetFetch.request(c, new pacs.app.galmenix.com.user.sign.SignConfig(key), saved::set, e -> saved.set(e));
        await(() -> saved.get() != null);
        assertEquals("/files/" + key, server.store().byPhone("13800000003").info.get("signature").getAsString());
    }

    @Test
    public void onlineAndSameHospitalSwitchesAreSavedOnTheServer() {
        Context c = login("13800000003", "123456");
        HHUserStatusDataController dc = new HHUserStatusDataController(c);
        assertEquals("ok", call(l -> dc.online(false, l)));
        assertEquals(1, server.store().byPhone("13800000003").info.get("expertstatus").getAsInt());
        assertEquals("ok", call(l -> dc.sameHospital(true, l)));
        assertEquals(1, server.store().byPhone("13800000003").info.get("ishospitalvisible").getAsInt());
        login("13800000000", "123456");
        assertEquals("非专家账号", call(l -> new HHUserStatusDataController(c).online(true, l)));
    }
}
