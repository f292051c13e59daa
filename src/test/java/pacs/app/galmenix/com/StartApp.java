package pacs.app.galmenix.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHLoginListener;

/**
 * Starts the app as a user would, under Robolectric against the stand-in server: the launcher
 * activity of the manifest, then each screen it opens in turn (the privacy consent is agreed to),
 * saving a screenshot of each under target/start-N-Name.png.
 * Run it alone: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * With -Dhh.start.phone=... -Dhh.start.password=... a login is cached first, so the login
 * screen goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp extends AppTest {
    private int shot;

    @Test
    public void start() throws Exception {
        Context context = context();
        System.out.println("stand-in server: " + server.baseUrl());
        cacheLogin(context);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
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
                ShadowDialog.reset();
                idle(3);
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void cacheLogin(Context context) {
        String phone = System.getProperty("hh.start.phone"), password = System.getProperty("hh.start.password");
        if (phone == null || password == null) return;
        AtomicReference<String> result = new AtomicReference<>();
        HHAccount.getInstance(context).login(phone, password, new HHLoginListener() {
            @Override
            public void onSuccess() {
                result.set("ok");
            }

            @Override
            public void onFail(String s) {
                result.set(s);
            }
        });
        await(() -> result.get() != null);
        System.out.println("login " + phone + ": " + result.get());
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        try {
            return name == null ? null : Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("next screen not in the build: " + name);
            return null;
        }
    }

    /** Runs the main looper for the given seconds, giving the stand-in server time to answer. */
    private static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private void save(View view, String name) throws Exception {
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File file = new File("target", "start-" + (++shot) + "-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
