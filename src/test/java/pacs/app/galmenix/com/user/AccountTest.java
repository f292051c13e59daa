/*
 * Runs account tasks through their screens: feedback, the protocol page, password reset and
 * change, the signature, and the "Me" switches. Each test logs in or opens the login screen,
 * reaches the target screen by tapping a row or button, and fills it with LoginTest's row() and
 * type(). Screens started by a tap are found with startedOf and built from that intent. Results
 * are checked both in the toast shown and in what server.store() recorded. position(), meSwitch()
 * and scrollAwayAndBack() work on the "Me" list, whose adapter positions sit one past the data
 * index because of the header.
 */
package pacs.app.galmenix.com.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pacs.app.galmenix.com.user.LoginTest.row;
import static pacs.app.galmenix.com.user.LoginTest.startedOf;
import static pacs.app.galmenix.com.user.LoginTest.type;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import app.galmenix.com.hhsdk.account.HHAccount;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.config.HHUserItemType;
import pacs.app.galmenix.com.user.more.HHEditPasswordAct;
import pacs.app.galmenix.com.user.more.HHFeedbackAct;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeSetion;

/** Account and "Me" jobs on their screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    @Test
    public void feedbackIsSentFromTheFeedbackScreen() {
        login("13800000003", "123456");
        HHSetAct set = Robolectric.buildActivity(HHSetAct.class).setup().get();
        LoginTest.clickRow(set.getWindow().getDecorView(), SettingsTest.row(set, HHUserItemType.feedback));
        HHFeedbackAct act = Robolectric.buildActivity(HHFeedbackAct.class, startedOf(set, HHFeedbackAct.class)).setup().get();
        // Sending with empty content shows the hint toast and the screen stays open.
        act.findViewById(R.id.send).performClick();
        assertEquals(act.getString(R.string.hh_feedback_hint), ShadowToast.getTextOfLatestToast());
        type(act.findViewById(R.id.content), "希望增加夜间模式");
        act.findViewById(R.id.send).performClick();
        await(act::isFinishing);
        // Only the last stored feedback is read, so feedback left by other tests does not
        // interfere.
        assertEquals("希望增加夜间模式", server.store().feedbacks.get(server.store().feedbacks.size() - 1).get("content").getAsString());
    }

    @Test
    public void protocolScreenShowsTheServersText() {
        context();
        // Type 0 selects which protocol text the screen fetches. The text is checked through
        // loadDataWithBaseURL once it arrives.
        Intent intent = new Intent(context(), HHProtocolAct.class).putExtra("type", 0);
        HHProtocolAct act = Robolectric.buildActivity(HHProtocolAct.class, intent).setup().get();
        android.webkit.WebView web = act.findViewById(R.id.webView);
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("用户协议"));
    }

    @Test
    public void passwordIsResetBySmsFromTheLoginScreen() {
        HHLoginAct login = LoginTest.loginScreen();
        login.findViewById(R.id.find_password).performClick();
        HHFindPasswordAct act = Robolectric.buildActivity(HHFindPasswordAct.class, startedOf(login, HHFindPasswordAct.class)).setup().get();
        // A number with no account is tried first, and the code request is refused with a toast.
        type(row(act, 1), "13900000099");
        row(act, 3).performClick();
        await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        String phone = "13800000002";
        type(row(act, 1), phone);
        row(act, 3).performClick();
        await(() -> act.getString(R.string.hh_sms_code_geted).equals(ShadowToast.getTextOfLatestToast()));
        // lastSmsCode gives the code the server issued to this phone, so the reset uses a valid
        // code.
        type(row(act, 2), server.store().lastSmsCode(phone));
        type(row(act, 4), "654321");
        row(act, 5).performClick();
        await(act::isFinishing);
        assertEquals(act.getString(R.string.hh_findpassword_success), ShadowToast.getTextOfLatestToast());
        // Logging in again with the new password checks that the reset was stored.
        login("13800000002", "654321");
    }

    @Test
    public void passwordChangeFromSettingsChecksBothPasswords() {
        login("13800000001", "123456");
        HHSetAct set = Robolectric.buildActivity(HHSetAct.class).setup().get();
        LoginTest.clickRow(set.getWindow().getDecorView(), SettingsTest.row(set, HHUserItemType.password));
        HHEditPasswordAct act = Robolectric.buildActivity(HHEditPasswordAct.class, startedOf(set, HHEditPasswordAct.class)).setup().get();
        // The new and confirm passwords differ by one character, so the check fails before any
        // request. Next, the server rejects the wrong old password, and finally the right one
        // finishes the screen.
        type(row(act, 1), "000000");
        type(row(act, 2), "abcdef");
        type(row(act, 3), "abcdeg");
        row(act, 4).performClick();
        assertEquals(act.getString(R.string.hh_password_confirm_error), ShadowToast.getTextOfLatestToast());
        type(row(act, 3), "abcdef");
        row(act, 4).performClick();
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(row(act, 1), "123456");
        row(act, 4).performClick();
        await(act::isFinishing);
        assertEquals(act.getString(R.string.hh_password_success), ShadowToast.getTextOfLatestToast());
        login("13800000001", "abcdef");
    }

    @Test
    public void signatureDrawnFromMeIsSavedOnTheDoctor() {
        HHUserFragment me = LoginTest.meTab("13800000003");
        LoginTest.clickRow(me.requireView(), position(me, HHUserItemType.sign));
        pacs.app.galmenix.com.user.sign.SignAct act = Robolectric.buildActivity(pacs.app.galmenix.com.user.sign.SignAct.class,
                startedOf(me.requireActivity(), pacs.app.galmenix.com.user.sign.SignAct.class)).setup().get();
        android.view.View draw = act.findViewById(R.id.draw_view), save = act.findViewById(R.id.save_button);
        LoginTest.settle();
        // Save stays disabled until something is drawn.
        assertFalse(save.isEnabled());
        long t = android.os.SystemClock.uptimeMillis();
        draw.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        draw.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 60, 40, 0));
        draw.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, 60, 40, 0));
        LoginTest.settle();
        assertTrue(save.isEnabled());
        save.performClick();
        await(() -> server.store().byPhone("13800000003").info.has("signature"));
        // The stored signature value begins with seven characters before the file key. The rest is
        // read back through server.store().file().
        String key = server.store().byPhone("13800000003").info.get("signature").getAsString().substring(7);
        assertTrue(server.store().file(key).length > 0);
        // Each poll advances the looper 500 ms, so a finish that is posted with a delay can fire.
        await(() -> { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); return act.isFinishing(); });
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** The list position of the "Me" row of the given type (after the header), or -1. */
    static int position(HHUserFragment me, HHUserItemType type) {
        // The adapter's data leaves out the header row, so a match at data index i is at adapter
        // position i + 1. Entries whose data is null have no type and are skipped.
        java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) LoginTest.list(me.requireView()).getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            HHUserHomeSetion s = (HHUserHomeSetion) data.get(i);
            if (s.data != null && s.data.type == type) return i + 1;
        }
        return -1;
    }

    /** The switch of the "Me" row of the given type, or null when the row is not there. */
    private static android.widget.CompoundButton meSwitch(HHUserFragment me, HHUserItemType type) {
        int p = position(me, type);
        // The row must already be laid out. list() lays out 6000 px, so every row of this list has
        // a holder.
        return p < 0 ? null : LoginTest.list(me.requireView()).findViewHolderForAdapterPosition(p).itemView.findViewById(R.id.switch_view);
    }

    /** Scrolls the "Me" list to its end and back on a short screen, so that its rows are drawn again. */
    private static void scrollAwayAndBack(HHUserFragment me) {
        RecyclerView rv = me.requireView().findViewById(R.id.recycler);
        // A 400 px viewport scrolled 100000 px down and then back pushes every row off screen and
        // returns it. The rows are rebound from current state, which is why switches are looked up
        // again afterwards.
        for (int dy : new int[]{100_000, -100_000}) {
            rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 400);
            rv.scrollBy(0, dy);
        }
    }

    @Test
    public void onlineAndSameHospitalSwitchesOnMeAreSavedOnTheServer() {
        // Account 13800000000 has no online row, so meSwitch returns null.
        assertNull(meSwitch(LoginTest.meTab("13800000000"), HHUserItemType.online));
        HHUserFragment me = LoginTest.meTab("13800000003");
        android.widget.CompoundButton online = meSwitch(me, HHUserItemType.online);
        assertTrue(online.isChecked());
        // Checked corresponds to expertstatus 0. A tap sets it to 1 on the cached doctor and on
        // the server, and after rebinding the switch shows unchecked.
        online.performClick();
        app.galmenix.com.hhsdk.model.HHDoctorInfo info = HHAccount.getInstance(me.requireContext()).getmDoctorInfo();
        await(() -> info.expertstatus == 1);
        assertEquals(1, server.store().byPhone("13800000003").info.get("expertstatus").getAsInt());
        scrollAwayAndBack(me);
        online = meSwitch(me, HHUserItemType.online);
        assertFalse(online.isChecked());
        online.performClick();
        await(() -> info.expertstatus == 0);
        assertEquals(0, server.store().byPhone("13800000003").info.get("expertstatus").getAsInt());
        // The same-hospital switch sets ishospitalvisible to 1 on the server.
        meSwitch(me, HHUserItemType.sameHospital).performClick();
        await(info::sameHospitalVisible);
        assertEquals(1, server.store().byPhone("13800000003").info.get("ishospitalvisible").getAsInt());
    }
}
