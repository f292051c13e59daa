/*
 * Walks the app under Robolectric by dispatching real touch events instead of performClick, so a
 * control that is hidden, zero-sized, off screen or covered by another view fails the test. touch
 * checks a control and sends the tap, hit finds the view that would receive it, and inside relates
 * that view to the target. next and open follow each started intent into a newly built activity.
 */
package pacs.app.galmenix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.galmenix.com.hhsdk.account.HHAccount;
import pacs.app.galmenix.com.application.HHLaunchAct;
import pacs.app.galmenix.com.privacy.HHPrivacySDK;

/**
 * Walks from the launcher by touch on a phone of 360 x 740 dp: the consent, the register screen's
 * pickers, the login, each tab of the main screen and a control on each. Every control touched must
 * have a size, lie on the screen and take the touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends AppTest {

    @Test
    public void fromTheLauncherThroughEachTab() {
        // Logging out and clearing consent make the launcher show the consent dialog and then go
        // to login.
        HHAccount.getInstance(context()).loginOut();
        HHPrivacySDK.Companion.resetPrivacyState(context());
        Activity launch = open(new Intent(context(), HHLaunchAct.class));
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.agree));
        Activity login = next(launch, "user.HHLoginAct");

        touch(withText(login.getWindow().getDecorView(), "注册"));
        Activity register = next(login, "user.HHRegisterAct");
        touch(withText(register.getWindow().getDecorView(), register.getString(R.string.hh_hospital_hint)));
        // Only checks that an intent was started; the picker screen itself is not built.
        assertNotNull("the hospital row opens its picker", shadowOf(register).getNextStartedActivity());

        // Typing goes into the login activity object built earlier; the register screen is simply
        // left behind.
        type(login.findViewById(R.id.account_input), "13800000000");
        type(login.findViewById(R.id.password_input), "123456");
        touch(login.findViewById(R.id.login_enter));
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = next(login, "main.HHMainAct");

        QMUITabSegment2 tabs = main.findViewById(R.id.hh_tab);
        ViewPager2 pager = main.findViewById(R.id.hh_viewpager);
        // opens[i] and screens[i] belong to tab i, so both arrays must match the tab order and
        // have the same length.
        int[] opens = {R.id.action_history, R.id.find, R.id.action_find_create, R.id.add_patient, R.id.header};
        String[] screens = {"conslulation.history.HHistoryAct", "expert.list.HHFindExpertAct", "find.CreateAct",
                "patient.AddPatientListAct", "user.HHEditAct"};
        for (int i = 0; i < opens.length; i++) {
            // The first child of the tab segment is taken as the row of tab views, and its i-th
            // child as tab i; the pager check confirms the touch switched pages.
            touch(((ViewGroup) tabs.getChildAt(0)).getChildAt(i));
            assertEquals(i, pager.getCurrentItem());
            touch(main.findViewById(opens[i]));
            next(main, screens[i]);
        }
    }

    private static Activity open(Intent intent) {
        try {
            // A class missing from the build becomes an AssertionError, failing the walk at that
            // screen.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            // Two seconds of main looper time let the screen's first requests and posted work
            // finish before it is touched.
            idle(2);
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the activity started, which must be the named one, opened. */
    private static Activity next(Activity from, String screen) {
        // getNextStartedActivity consumes the intent, so each started screen is followed only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a tap opens " + screen, intent);
        assertEquals("pacs.app.galmenix.com." + screen, intent.getComponent().getClassName());
        return open(intent);
    }

    private static void type(EditText field, String text) {
        touch(field);
        field.setText(text);
    }

    /** Touches the view's centre through its window, after checking it shows there and takes the touch. */
    private static void touch(View v) {
        assertNotNull("the control is there", v);
        // Used in failure messages: the id's resource name, or the view's toString when it has no
        // id.
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        DisplayMetrics dm = v.getResources().getDisplayMetrics();
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        assertTrue(name + " shows", v.isShown());
        assertTrue(name + " has a size", v.getWidth() > 0 && v.getHeight() > 0);
        // Screen bounds come from getLocationOnScreen against the display size, 360 x 740 dp here.
        assertTrue(name + " lies on the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= dm.widthPixels && at[1] + v.getHeight() <= dm.heightPixels);
        // The same array is reused for window coordinates, which the hit test and the events sent
        // to the root view use.
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View hit = hit(v.getRootView(), x, y);
        // Passes when the hit view is the control, one of its children or one of its parents,
        // since any of these can handle the tap.
        assertTrue(name + " takes the touch", hit != null && (inside(hit, v) || inside(v, hit)));
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap; the two seconds of idling
        // that follow let click handlers and started work run.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(2);
    }

    /** The topmost view under the point that handles touches, children in drawing order from the top. */
    private static View hit(View v, float x, float y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Invisible views and points outside the bounds give null; the right and bottom edges
        // count as outside.
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            // Children are tried from last to first, the last drawn lying on top.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View h = hit(((ViewGroup) v).getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        // A view whose simple class name is QMUITabView is a target even when not marked
        // clickable.
        return v.isClickable() || v.isLongClickable() || v.getClass().getSimpleName().equals("QMUITabView") ? v : null;
    }

    private static boolean inside(View v, View ancestor) {
        // Climbs parents until a match or until the parent is not a View.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == ancestor) return true;
        return false;
    }
}
