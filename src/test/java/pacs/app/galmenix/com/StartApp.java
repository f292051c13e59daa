/*
 * Follows the chain of started activities from the launch intent, up to four screens, building
 * each with Robolectric, idling the looper and saving a PNG of it through save. A showing dialog
 * is captured and its agree control clicked. A login screen that has started nothing is filled and
 * submitted by logIn, and the main screen goes through openTabs. The walk ends when a screen
 * starts nothing or its class cannot be loaded.
 */
package pacs.app.galmenix.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.user.HHLoginAct;

/**
 * Starts the app as a user would, under Robolectric against the stand-in server: the launcher
 * activity of the manifest, then each screen it opens in turn (the privacy consent is agreed to;
 * the login screen gets the seed's doctor, or -Dhh.start.phone=... -Dhh.start.password=...; the
 * main screen opens each of its tabs), saving a screenshot of each under target/start-N-Name.png.
 * Run it alone: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp extends AppTest {
    /**
     * Numbers screenshots across the run; it is incremented before use, so the first file is
     * start-1.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        Context context = context();
        System.out.println("stand-in server: " + server.baseUrl());
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // At most four screens, for example launcher, login, main and one more.
        for (int screen = 0; intent != null && screen < 4; screen++) {
            Class<? extends Activity> cls = activityClass(intent);
            if (cls == null) break;
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle(3);
            save(activity.getWindow().getDecorView(), cls.getSimpleName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                save(dialog.getWindow().getDecorView(), cls.getSimpleName() + "-dialog");
                View agree = dialog.findViewById(R.id.agree);
                if (agree != null) agree.performClick();
                // Resetting keeps the next screen from seeing this dialog as its latest one.
                ShadowDialog.reset();
                idle(3);
            }
            // Only a login screen that has not started a screen on its own is filled in.
            if (activity instanceof HHLoginAct && shadowOf(activity).peekNextStartedActivity() == null) logIn(activity);
            if (activity instanceof HHMainAct) openTabs(activity);
            // This consumes the intent, whereas logIn only peeked, so the next screen is still
            // found here.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Types the phone and password (default: the seed's doctor) into the login screen and logs in. */
    private void logIn(Activity login) throws Exception {
        ((EditText) login.findViewById(R.id.account_input)).setText(System.getProperty("hh.start.phone", "13800000000"));
        ((EditText) login.findViewById(R.id.password_input)).setText(System.getProperty("hh.start.password", "123456"));
        // Captured before submitting so the typed values show.
        save(login.getWindow().getDecorView(), "HHLoginAct-filled");
        login.findViewById(R.id.login_enter).performClick();
        // Idles one second at a time, at most ten times, until a started activity appears; if none
        // does, the outer loop ends on a null intent.
        for (int i = 0; i < 10 && shadowOf(login).peekNextStartedActivity() == null; i++) idle(1);
    }

    /** Opens each tab of the main screen in turn. */
    private void openTabs(Activity main) throws Exception {
        QMUITabSegment2 tabs = main.findViewById(R.id.hh_tab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.selectTab(i);
            idle(3);
            save(main.getWindow().getDecorView(), "HHMainAct-tab" + i);
        }
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        // An intent with no component gives null, which stops the walk.
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        try {
            return name == null ? null : Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // A missing class ends the walk with a message instead of failing the test.
            System.out.println("next screen not in the build: " + name);
            return null;
        }
    }

    private void save(View view, String name) throws Exception {
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        // A view that was never laid out is measured to the full screen width and at most the
        // screen height, then laid out, so it has a size to draw.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // At least 1 x 1, since Bitmap.createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White fill so transparent areas come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        // Relative to the working directory: target/start-N-Name.png, N from shot.
        File file = new File("target", "start-" + (++shot) + "-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
