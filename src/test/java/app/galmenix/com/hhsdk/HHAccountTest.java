package app.galmenix.com.hhsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.account.HHLoginListener;
import app.galmenix.com.hhsdk.datacontroller.HHSmsCodeDataController;
import pacs.app.galmenix.com.AppTest;

@RunWith(RobolectricTestRunner.class)
public class HHAccountTest extends AppTest {

    private String login(Context context, String phone, String password) {
        AtomicReference<String> result = new AtomicReference<>();
        HHAccount.getInstance(context).login(phone, password, new HHLoginListener() {
            @Override
            public void onSuccess() {
                result.set("ok");
            }

            @Override
            public void onFail(String error) {
                result.set(error);
            }
        });
        await(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void knownAccountLogsInAndIsCached() {
        Context context = context();
        HHAccount.getInstance(context).loginOut();
        assertEquals("ok", login(context, "13800000000", "123456"));
        assertTrue(HHAccount.getInstance(context).isLogin());
        assertEquals("13800000000", HHAccountCache.getPhoneNumber());
        assertEquals("10001", HHAccount.getInstance(context).getmDoctorInfo().doctorid);
        assertEquals("13800000000", HHAccountCache.getLoginHistory(context).get(0).getPhoneNumber());
    }

    @Test
    public void wrongPasswordGivesTheServersMessage() {
        Context context = context();
        HHAccount.getInstance(context).loginOut();
        assertEquals("账号或密码错误", login(context, "13800000000", "654321"));
        assertFalse(HHAccount.getInstance(context).isLogin());
    }

    @Test
    public void smsCodeIsSentAndChecked() {
        Context context = context();
        HHSmsCodeDataController sms = new HHSmsCodeDataController(context);
        AtomicReference<String> sent = new AtomicReference<>();
        sms.getCode("13900000009", HHSmsCodeDataController.HHSmsType.registe, (ok, msg) -> sent.set(ok + ":" + msg));
        await(() -> sent.get() != null);
        assertEquals("true:null", sent.get());
        String code = server.lastSmsCode("13900000009");

        AtomicReference<String> wrong = new AtomicReference<>();
        String bad = code.equals("000000") ? "111111" : "000000";
        sms.checkCode("13900000009", bad, (ok, msg) -> wrong.set(ok + ":" + msg));
        await(() -> wrong.get() != null);
        assertEquals("false:验证码错误", wrong.get());

        AtomicReference<Boolean> right = new AtomicReference<>();
        sms.checkCode("13900000009", code, (ok, msg) -> right.set(ok));
        await(() -> right.get() != null);
        assertTrue(right.get());
    }
}
