package pacs.app.galmenix.com;

import android.content.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.galmenix.com.hhsdk.HHSdk;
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
