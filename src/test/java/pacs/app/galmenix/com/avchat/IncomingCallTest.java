/*
 * Simulates an incoming video call for the logged-in doctor from start to finish. The expert's
 * side logs in over HTTP and posts a call command, and the server queues it in its IM outbox for
 * uuid 100001. The test then replays each queued message into the IM SDK as a custom message, so
 * the app's own listeners start the waiting screen. Each test builds TrtcChatAct from that started
 * intent, clicks accept, refuse or hang-up, and polls the actions the server records for the
 * order. startIm must run after login and before any delivery, so the IM singletons and listeners
 * belong to the current application.
 */
package pacs.app.galmenix.com.avchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtc.TRTCCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.avchat.receiver.TRTCInComing;
import pacs.app.galmenix.com.avchat.trtc.TrtcChatAct;
import pacs.app.galmenix.com.avchat.trtc.tim.HHRtcAccount;
import pacs.app.galmenix.com.avchat.trtc.tim.NewMessage;
import pacs.app.galmenix.com.avchat.trtc.tim.Tim;
import stubserver.Store;

/**
 * The expert's call command, forwarded by the stand-in server to the logged-in doctor through
 * the IM stand-in, opens the waiting screen; the doctor answers and hangs up.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest extends AppTest {

    /** The IM as the app starts it, for this test's application (the IM singletons keep their first context). */
    private static void startIm(Context c) {
        // Clearing both singleton instances and the message manager's listener list makes Tim.init
        // register fresh listeners bound to this test's context; otherwise a listener holding an
        // earlier test's context would receive the call, and its activity start would not show up
        // on shadowOf(app).
        ReflectionHelpers.setStaticField(NewMessage.class, "instance", null);
        ReflectionHelpers.setStaticField(TRTCInComing.class, "instance", null);
        ((List<?>) ReflectionHelpers.getField(V2TIMManager.getMessageManager(), "listeners")).clear();
        Tim.init(c);
        // Logging out first makes autoLogin start from a logged-out state, whatever an earlier
        // test left. The await blocks until isLogin is true, so no message is delivered before the
        // IM account is ready.
        HHRtcAccount.logout();
        HHRtcAccount.Companion.autoLogin(c);
        await(HHRtcAccount::isLogin);
    }

    /**
     * Posts the body as UTF-8 JSON and parses the whole reply as one JSON object. An HTTP error
     * status makes getInputStream throw, so a refused request fails the test with an IOException
     * rather than an assertion.
     */
    private static JsonObject post(String pathAndQuery, String json) throws Exception {
        java.net.HttpURLConnection h = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + pathAndQuery).openConnection();
        h.setRequestMethod("POST");
        h.setDoOutput(true);
        h.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        h.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(h.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The expert's Signalling.sendCall from the expert's own phone, over HTTP. */
    private static void expertCalls(String orderId) throws Exception {
        // The password field is sha1 of the timestamp followed by sha1 of the password, with the
        // same timestamp sent in the query, so each login carries a hash tied to that moment. The
        // data.sessionId it returns authorizes the next request.
        String t = String.valueOf(System.currentTimeMillis());
        String sid = post("/login/login.do?mail=13800000001&timestamp=" + t + "&password=" + Store.sha1(t + Store.sha1("123456")), "{}")
                .getAsJsonObject("data").get("sessionId").getAsString();
        // Sends the call command from uuid 100002 to uuid 100001 about the given order; status 200
        // means the server accepted it, and ringing then drains it from the doctor's outbox.
        JsonObject r = post("/api/im/sendTRTCMsg?fromUuid=100002&toUuid=100001&uuid=100002&sessionId=" + sid,
                "{\"command\":\"call\",\"orderId\":\"" + orderId + "\",\"doctorId\":\"10002\",\"uuid\":100002,\"source\":\"expert\"}");
        assertEquals(200, r.get("status").getAsInt());
    }

    /** The expert calls about the order; the IM hands the call to the app, which starts the waiting screen. */
    private static Intent ringing(Application app, String orderId) throws Exception {
        expertCalls(orderId);
        // take(100001) hands back the messages queued for the doctor's uuid. Each one is replayed
        // with its sender and raw payload bytes, the way the IM would deliver it, and the SDK must
        // accept every one.
        for (JsonObject m : server.store().avchat.take(100001))
            assertTrue(V2TIMManager.getInstance().deliverCustomMessage(m.get("from").getAsString(),
                    m.get("payload").getAsString().getBytes(StandardCharsets.UTF_8)));
        // The waiting screen is started from posted callbacks, so the main looper is idled in 100
        // ms steps inside the poll. peek leaves the recorded start in place for
        // getNextStartedActivity below, which consumes it.
        await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        return shadowOf(app).getNextStartedActivity();
    }

    /** Logs the doctor in, starts the IM, forwards the expert's call and opens the waiting screen it starts. */
    private static TrtcChatAct incomingCall(String orderId) throws Exception {
        // Camera and microphone are granted so the call screen does not stop to ask for them, and
        // every media source reports a 1000 ms duration, so the ringing sound's MediaPlayer has
        // media info to load.
        Application app = (Application) login("13800000000");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        startIm(app);
        Intent wait = ringing(app, orderId);
        // An incoming call must open TrtcChatAct with HH_IS_WAIT true, and the waiting info layout
        // must then be the visible one.
        assertEquals(TrtcChatAct.class.getName(), wait.getComponent().getClassName());
        assertTrue(wait.getBooleanExtra("HH_IS_WAIT", false));
        TrtcChatAct act = Robolectric.buildActivity(TrtcChatAct.class, wait).setup().get();
        assertEquals(View.VISIBLE, act.findViewById(R.id.hh_wait_call_info_layout).getVisibility());
        // The ringing state reaches the server as an action text on the order, and the caller's
        // name appears only once the screen has loaded the caller's details; both happen
        // asynchronously, so both are polled.
        await(() -> server.store().avchat.actions(orderId).contains("收到呼叫消息，响铃等待中"));
        // the calling expert, loaded for the waiting screen
        TextView expert = act.findViewById(R.id.hh_call_doctor_name);
        await(() -> expert.getText().toString().contains("李主任"));
        return act;
    }

    @Test
    public void doctorReceivesTheCallAnswersAndHangsUp() throws Exception {
        // Accepting switches to the chatting layout within the click. The expert then joins
        // through the TRTC hook, and the answer action reaches the server later, so it is polled.
        TrtcChatAct act = incomingCall("V3501");
        act.findViewById(R.id.accept).performClick();
        assertEquals(View.VISIBLE, act.findViewById(R.id.chating_layout).getVisibility());
        TRTCCloud.sharedInstance(act).remoteUserEnterRoom("100002");
        await(() -> server.store().avchat.actions("V3501").contains("点击接听"));

        // Hanging up finishes the activity and leaves the hang-up text as the latest toast.
        act.findViewById(R.id.hand_up).performClick();
        await(act::isFinishing);
        assertEquals("通话已挂断", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doctorRefusesTheCall() throws Exception {
        // Refusing finishes the screen within the click itself, unlike hang-up. The refusal must
        // also reach the expert, so the expert's outbox (uuid 100002) is drained until one payload
        // contains REJECT_wmp; take removes what it returns, so each poll sees only new messages.
        TrtcChatAct act = incomingCall("V3502");
        act.findViewById(R.id.refuse).performClick();
        assertTrue(act.isFinishing());
        await(() -> server.store().avchat.actions("V3502").contains("点击拒绝"));
        await(() -> {
            for (JsonObject m : server.store().avchat.take(100002))
                if (m.get("payload").getAsString().contains("REJECT_wmp")) return true;
            return false;
        });
    }

    /** A later call about another order waits in that order's room, not in the first call's. */
    @Test
    public void aLaterCallForAnotherOrderWaitsInItsOwnRoom() throws Exception {
        // The first call is refused, and a second call for V3502 then rings on the same
        // application. Its ROOM_ID must differ from the first call's and equal the roomId the
        // server stored for V3502, so the room has to come from the new call, not from the earlier
        // screen.
        TrtcChatAct first = incomingCall("V3501");
        first.findViewById(R.id.refuse).performClick();
        String room = ringing(first.getApplication(), "V3502").getStringExtra("ROOM_ID");
        assertNotEquals(first.getIntent().getStringExtra("ROOM_ID"), room);
        assertEquals(server.store().avchat.orders.get("V3502").get("roomId").getAsString(), room);
    }
}
