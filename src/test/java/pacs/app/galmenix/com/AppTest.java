package pacs.app.galmenix.com;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.galmenix.com.hhsdk.HHSdk;
import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHLoginListener;
import app.galmenix.com.hhsdk.net.HHUrl;
import stubserver.StubServer;

/**
 * Base of the Robolectric tests: the stand-in server on a free localhost port, the app's server
 * setting pointed at it, and a wait that runs the main looper while Volley talks to the server.
 */
public abstract class AppTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(HHUrl.SERVER_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    protected static Context context() {
        Context context = RuntimeEnvironment.getApplication();
        HHSdk.init(context);
        return context;
    }

    /** Logs the seed's user in with the password of every seeded account; the login must succeed. */
    protected static Context login(String phone) {
        return login(phone, "123456");
    }

    /** Logs out whoever is in, then logs in through HHAccount; the login must succeed. */
    protected static Context login(String phone, String password) {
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

    /** Runs the main looper for the given seconds, giving the stand-in server time to answer. */
    protected static void idle(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown view under v whose text is the given one, or null. */
    protected static View withText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
