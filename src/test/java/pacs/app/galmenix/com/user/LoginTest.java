/*
 * Covers login, registration and logout through the screens. It also holds view helpers reused by
 * AccountTest: row() and type() reach and fill fields by position, and list() and clickRow() lay
 * out a RecyclerView so its rows can be tapped. open(), startedOf() and back() pass intents and
 * results between screens as the system would. loginScreen() logs out before building the screen.
 * During registration, each picker is opened from the previous screen's recorded start, and its
 * result is handed back before the next field is filled.
 */
package pacs.app.galmenix.com.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHAccountCache;
import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.privacy.config.HHPrivacySharedPreferences;

/** Log in on the login screen (with its history), register a doctor, log out from "Me". */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    /** The i-th view of a screen laid out as one vertical list under its root. */
    static View row(Activity a, int i) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // Assumes the content root holds a container whose first child is the vertical list, and i
        // counts that list's children.
        return ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildAt(i);
    }

    static void type(View edit, String text) {
        ((EditText) edit).setText(text);
    }

    /** The list under root, laid out so that its rows exist. */
    static RecyclerView list(View root) {
        RecyclerView rv = root.findViewById(R.id.recycler);
        // A 6000 px height is enough to bind every row of the lists used here at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    /** Taps list row p (adapter position) of a list screen once the row is there. */
    static void clickRow(View root, int p) {
        // Layout is retried until the holder exists, because list data may arrive after the screen
        // is built.
        await(() -> list(root).findViewHolderForAdapterPosition(p) != null);
        list(root).findViewHolderForAdapterPosition(p).itemView.performClick();
    }

    /** Opens the screen that the caller started for a result. */
    static <T extends Activity> T open(Activity caller, Class<T> cls, int requestCode) {
        // Consumes the next recorded start for a result, and checks both its target screen and its
        // request code.
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(cls.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return Robolectric.buildActivity(cls, next.intent).setup().get();
    }

    /** Hands the finished screen's result back to the caller. */
    static void back(Activity caller, Activity picker) {
        assertTrue(picker.isFinishing());
        // receiveResult finds the request code from the picker's own start intent, and then
        // delivers the picker's result code and data to the caller.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /** Runs the main looper a little further, so that bindings redraw their views. */
    static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Waits until the activity has started the given screen, and gives its intent. */
    static Intent startedOf(Activity a, Class<?> cls) {
        // One-element array, so that the lambda can store what it finds.
        Intent[] found = new Intent[1];
        await(() -> {
            // Drains started intents until one targets cls. Any other intents read on the way are
            // discarded, so a later call cannot see them.
            for (Intent i; found[0] == null && (i = shadowOf(a).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    static HHLoginAct loginScreen() {
        // Logging out first means the screen is built with no session in place.
        HHAccount.getInstance(context()).loginOut();
        HHLoginAct act = Robolectric.buildActivity(HHLoginAct.class).setup().get();
        settle();
        return act;
    }

    @Test
    public void loginOnTheScreenOpensMainAndTheHistoryIsOfferedNextTime() throws Exception {
        // as in a new process: the account singleton of an earlier test keeps that test's application
        java.lang.reflect.Field single = HHAccount.class.getDeclaredField("instance");
        single.setAccessible(true);
        single.set(null, null);
        HHLoginAct act = loginScreen();
        // With no earlier login, the history button is hidden.
        assertEquals(View.GONE, act.findViewById(R.id.account_history).getVisibility());
        type(act.findViewById(R.id.account_input), "13800000000");
        type(act.findViewById(R.id.password_input), "123456");
        act.findViewById(R.id.login_enter).performClick();
        // The main screen is started only after a successful login, so waiting for it also waits
        // for the login request.
        startedOf(act, HHMainAct.class);
        assertTrue(HHAccount.getInstance(act).isLogin());
        assertEquals("10001", HHAccount.getInstance(act).getmDoctorInfo().doctorid);

        HHLoginAct again = loginScreen();
        EditText account = again.findViewById(R.id.account_input);
        // The second login screen prefills the last account, preceded by other text. Only the
        // ending after the space is checked.
        assertTrue(account.getText().toString(), account.getText().toString().endsWith(" 13800000000"));
        type(account, "");
        again.findViewById(R.id.account_history).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // Choosing the first history entry refills the account field and closes the popup.
        clickRow(pop.getContentView(), 0);
        settle();
        assertFalse(pop.isShowing());
        assertTrue(account.getText().toString().endsWith(" 13800000000"));
        again.findViewById(R.id.login_enter).performClick();
        startedOf(again, HHMainAct.class);
    }

    @Test
    public void wrongPasswordAndEmptyFieldsStayOnTheLoginScreen() {
        HHLoginAct act = loginScreen();
        type(act.findViewById(R.id.account_input), "");
        type(act.findViewById(R.id.password_input), "");
        act.findViewById(R.id.login_enter).performClick();
        // With both fields empty, login is refused before any request is sent.
        assertEquals(act.getString(R.string.hh_login_error_empty), ShadowToast.getTextOfLatestToast());
        type(act.findViewById(R.id.account_input), "13800000000");
        type(act.findViewById(R.id.password_input), "654321");
        act.findViewById(R.id.login_enter).performClick();
        // With a wrong password, the server's error toast appears, no screen is started and the
        // account stays logged out.
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(act).getNextStartedActivity());
        assertFalse(HHAccount.getInstance(act).isLogin());
    }

    /** Fills the register form up to the submit button, the pickers answering as their screens do. */
    private static HHRegisterAct fillRegisterForm(HHLoginAct login, String phone) {
        // Row 2 of the login screen opens registration with request 4.
        row(login, 2).performClick();
        HHRegisterAct reg = open(login, HHRegisterAct.class, 4);
        type(row(reg, 1), phone);
        row(reg, 3).performClick();
        await(() -> reg.getString(R.string.hh_sms_code_geted).equals(ShadowToast.getTextOfLatestToast()));
        String code = server.store().lastSmsCode(phone);
        // Any six digits other than the issued code will do. Normally that is 000000, or 111111
        // when the issued code happens to be 000000.
        type(row(reg, 2), code.equals("000000") ? "111111" : "000000");
        type(row(reg, 4), "abc123");
        row(reg, 5).performClick();
        // Pickers and request codes: hospitals 3, their departments 2, titles 1, and orientations
        // 5. HHDepartsAct is reused for orientations.
        HHospitalsAct hospitals = open(reg, HHospitalsAct.class, 3);
        type(list(hospitals.getWindow().getDecorView()).findViewById(R.id.search), "第一");
        clickRow(hospitals.getWindow().getDecorView(), 1);
        HHDepartsAct departs = open(hospitals, HHDepartsAct.class, 2);
        clickRow(departs.getWindow().getDecorView(), 0);
        back(hospitals, departs);
        back(reg, hospitals);
        // Once the results are handed back, the chosen hospital and department show in the first
        // child of rows 5 and 6.
        assertEquals("示例第一人民医院", ((TextView) ((ViewGroup) row(reg, 5)).getChildAt(0)).getText().toString());
        assertEquals("放射科", ((TextView) ((ViewGroup) row(reg, 6)).getChildAt(0)).getText().toString());
        row(reg, 7).performClick();
        // The title picker starts after a wait, so the test waits before opening it.
        await(() -> shadowOf(reg).peekNextStartedActivityForResult() != null);
        HHSelectTitleAct titles = open(reg, HHSelectTitleAct.class, 1);
        clickRow(titles.getWindow().getDecorView(), 2);
        back(reg, titles);
        row(reg, 8).performClick();
        HHDepartsAct orientations = open(reg, HHDepartsAct.class, 5);
        clickRow(orientations.getWindow().getDecorView(), 0);
        back(reg, orientations);
        type(row(reg, 9), "钱医生");
        return reg;
    }

    @Test
    public void doctorRegistersAndIsLoggedIn() {
        HHLoginAct login = loginScreen();
        String phone = "13900000011";
        HHRegisterAct reg = fillRegisterForm(login, phone);
        // Submit stays disabled until row 10, the agreement, is tapped.
        assertFalse(row(reg, 13).isEnabled());
        row(reg, 10).performClick();
        row(reg, 13).performClick();
        // The server rejects the wrong code, and no account exists for the phone.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.store().byPhone(phone));
        type(row(reg, 2), server.store().lastSmsCode(phone));
        // A three-letter password breaks the password rule, so the hint toast shows before any
        // request.
        type(row(reg, 4), "abc");
        row(reg, 13).performClick();
        assertEquals(reg.getString(R.string.hh_password_hint), ShadowToast.getTextOfLatestToast());
        type(row(reg, 4), "abc123");
        row(reg, 13).performClick();
        await(reg::isFinishing);
        // The stored fields match the picks: hospital 101, department 1001, the third title giving
        // titleid 3, and standard 1.
        JsonObject info = server.store().byPhone(phone).info;
        assertEquals("钱医生", info.get("name").getAsString());
        assertEquals("101", info.get("hospitalid").getAsString());
        assertEquals(1001, info.get("deptid").getAsLong());
        assertEquals(3, info.get("titleid").getAsInt());
        assertEquals(1, info.get("standardid").getAsLong());
        assertTrue(server.store().agreements.size() >= 2);
        // Handing the finished registration back to the login screen makes it start main. The
        // cached phone is then the new doctor's.
        back(login, reg);
        startedOf(login, HHMainAct.class);
        assertEquals(phone, HHAccountCache.getPhoneNumber());
    }

    /** The "Me" tab of the main screen, logged in as the given doctor. */
    static HHUserFragment meTab(String phone) {
        AccountTest.login(phone, "123456");
        HHPrivacySharedPreferences.Companion.setValue(context(), "hh_agree_protocol", "true");
        HHMainAct main = Robolectric.buildActivity(HHMainAct.class, new Intent(context(), HHMainAct.class)).setup().get();
        settle();
        // Picks the HHUserFragment among the main screen's fragments. get() throws if the tab is
        // not there.
        return (HHUserFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HHUserFragment).findFirst().get();
    }

    @Test
    public void logoutFromMeReturnsToTheLoginScreen() {
        HHUserFragment me = meTab("13800000000");
        Activity main = me.requireActivity();
        RecyclerView list = me.requireView().findViewById(R.id.recycler);
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getFooterLayout().getChildAt(0).performClick();
        // The footer's first child is the logout button. It shows a confirm dialog with
        // hh_exit_login_notify.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.hh_exit_login_notify), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued main-looper work, so logout completes before the account checks below.
        ShadowLooper.idleMainLooper();
        Intent next = startedOf(main, HHLoginAct.class);
        assertFalse(HHAccount.getInstance(main).isLogin());
        assertNull(HHAccountCache.getLoginModel());
        // requests after logout carry none of the old account's identity
        assertEquals(0, HHAccountCache.getCacheUUID());
        assertNull(HHAccountCache.getLoginId());
        assertNull(HHAccountCache.getSessionId());
        HHLoginAct login = Robolectric.buildActivity(HHLoginAct.class, next).setup().get();
        // The login screen built from the started intent starts nothing on its own and shows its
        // enter button.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(login.findViewById(R.id.login_enter).isShown());
    }
}
