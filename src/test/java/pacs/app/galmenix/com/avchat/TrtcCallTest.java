/*
 * Covers the expert's outgoing video call and its error paths. The test logs in as the expert and
 * opens TrtcChatAct either from the video detail screen or through TrtcChatAct.call, with an order
 * and room fetched by the app's own controllers. It plays the doctor's part by firing TRTCCloud's
 * remote hooks: entering, leaving and sending a custom command. What the app sends is checked in
 * two places: the action texts the server records per order, and the commands forwarded to the
 * doctor's IM outbox, which forwarded collects. Each test uses its own order id, so leftovers from
 * other tests are filtered out by order.
 */
package pacs.app.galmenix.com.avchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.trtc.TRTCCloud;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.avchat.trtc.TrtcChatAct;
import pacs.app.galmenix.com.avchat.wiget.adapter.HHBottomDrawerAdapter;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.video.HHConsVideoDetailAct;
import pacs.app.galmenix.com.conslulation.video.data.HHVideoDataController;
import pacs.app.galmenix.com.conslulation.video.data.model.GetRoomIdModel;

/**
 * Video calls (the expert sets the time and calls the doctor of a video consultation) and their
 * error paths, against the stand-in server and the TRTC stand-in (the doctor's side through its
 * hooks); the call commands the server forwards wait in its IM outbox.
 */
@RunWith(RobolectricTestRunner.class)
public class TrtcCallTest extends AppTest {
    private static final String EXPERT = "13800000001", DOCTOR = "13800000000";
    /**
     * The doctor's user id serves both as the key of the server's outbox for the doctor and as the
     * remote user the TRTC hooks act for.
     */
    private static final String DOCTOR_UUID = "100001";

    /**
     * Runs before each test: camera and microphone are granted so the call screen never asks, and
     * every MediaPlayer source gets a 1000 ms duration so the call sounds can load.
     */
    @Before
    public void grant() {
        shadowOf((Application) context()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The order as the app loads it for the call (HHConsulationDetailController). */
    private static HHConsulationModel order(String id) {
        // done stays null until the callback runs, so the await ends on either answer, and a false
        // answer then fails the assertTrue instead of hanging. The order comes from the
        // controller's mData once the request has answered.
        HHConsulationDetailController detail = new HHConsulationDetailController(id, context());
        AtomicReference<Boolean> done = new AtomicReference<>();
        detail.requestDetailWithId(id, (ok, msg) -> done.set(ok));
        await(() -> done.get() != null);
        assertTrue(done.get());
        return detail.mData.order;
    }

    /**
     * Gets the order's room from the server through HHVideoDataController. The error callback does
     * nothing, so a failed request shows up only as an await timeout.
     */
    private String roomId(Context c, String orderId) {
        AtomicReference<GetRoomIdModel> room = new AtomicReference<>();
        new HHVideoDataController(c, orderId).getRoomId(room::set, e -> { });
        await(() -> room.get() != null);
        return room.get().getRoomId();
    }

    /** The expert's call screen as TrtcChatAct.call opens it. */
    private ActivityController<TrtcChatAct> call(HHConsulationModel model, String roomId) {
        // TrtcChatAct.call only starts an activity from the host, so the test takes the recorded
        // intent and builds the screen itself with setup, which runs create, start and resume on
        // that intent.
        Activity host = Robolectric.setupActivity(Activity.class);
        TrtcChatAct.call(host, model, true, roomId);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(TrtcChatAct.class, intent).setup();
    }

    /**
     * Collects the commands forwarded to the doctor during one test; JUnit builds a new instance
     * for each test method, so it starts empty every time. Because take drains the outbox,
     * commands are kept here, or a later forwarded call would never see them again.
     */
    private final List<String> toDoctor = new ArrayList<>();

    /**
     * Waits until the server has forwarded that command of the order's call to the doctor (that
     * call's commands so far, in order; late ones of the class's other calls are left out).
     */
    private List<String> forwarded(String orderId, String command) {
        // Each poll drains the doctor's outbox and keeps only payloads whose orderId matches, in
        // arrival order. The returned list holds every matching command seen so far, so the
        // callers compare it as a whole list.
        await(() -> {
            for (JsonObject m : server.store().avchat.take(Long.parseLong(DOCTOR_UUID))) {
                JsonObject body = JsonParser.parseString(m.get("payload").getAsString()).getAsJsonObject();
                if (body.get("orderId").getAsString().equals(orderId)) toDoctor.add(body.get("command").getAsString());
            }
            return toDoctor.contains(command);
        });
        return toDoctor;
    }

    /** Taps the shown text of the screen (its clickable parent, as a finger would). */
    private static void tap(Activity a, String t) {
        // Waits until withText finds the text in the window, then climbs to the first clickable
        // ancestor, because a label inside a button or row is often not clickable itself. Idling
        // afterwards runs the work the click posted.
        await(() -> withText(a.getWindow().getDecorView(), t) != null);
        View v = withText(a.getWindow().getDecorView(), t);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The order's video time as the server stored it, read under the lock its requests hold. */
    private static long provideTime(JsonObject order) {
        // Returns 0 while the order has no provideTime, which the caller polls past until the
        // set-time request has been stored.
        synchronized (server.store()) {
            return order.has("provideTime") ? order.get("provideTime").getAsLong() : 0;
        }
    }

    /**
     * Depth-first, parent before children, so the pickers come out in layout order; the test
     * relies on that order being month, day, hour, minute.
     */
    private static void pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void expertCallsTheDoctorTalksAndHangsUp() {
        Context c = login(EXPERT);
        // the video order's detail screen as the order list opens it
        Activity host = Robolectric.setupActivity(Activity.class);
        HHConsultationRoute.forward2Detail(host, "V3401", "video", false);
        HHConsVideoDetailAct d = Robolectric.buildActivity(HHConsVideoDetailAct.class, shadowOf(host).getNextStartedActivity()).setup().get();
        tap(d, "设置时间");
        // the expert picks a time ten minutes on in the time picker
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, 10);
        List<NumberPicker> p = new ArrayList<>();
        pickers(ShadowDialog.getLatestDialog().getWindow().getDecorView(), p);
        int[] v = {at.get(Calendar.MONTH) + 1, at.get(Calendar.DAY_OF_MONTH), at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)};
        for (int i = 0; i < 4; i++) p.get(i).setValue(v[i]);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the set-time request run after the dialog's positive button has been pressed.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The picker has no seconds, and the server keeps seconds, so the expected value drops
        // seconds and milliseconds before dividing by 1000; for example, 10:05:37.250 counts as
        // 10:05:00.000.
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        JsonObject stored = server.store().consultOrders.get("V3401");
        await(() -> provideTime(stored) > 0);
        assertEquals(at.getTimeInMillis() / 1000, provideTime(stored));
        // with the time set the screen offers the video
        tap(d, "开始视频");
        // The start-video tap makes the detail screen start TrtcChatAct, and the test builds that
        // screen from the recorded intent.
        await(() -> shadowOf(d).peekNextStartedActivity() != null);
        TrtcChatAct act = Robolectric.buildActivity(TrtcChatAct.class, shadowOf(d).getNextStartedActivity()).setup().get();
        // entered the room and told the doctor through the IM forwarding
        assertEquals(List.of("call"), forwarded("V3401", "call"));
        await(() -> server.store().avchat.actions("V3401").contains("发送呼叫消息成功"));

        // The image is added before the doctor joins, so the case info opened later has to include
        // it.
        server.store().avchat.addNearlyImage("V3401", "血常规.jpg", server.baseUrl() + "/files/x.jpg");
        // The doctor joining through the hook makes the app report start and switch from the
        // incoming layout to the chatting one.
        TRTCCloud.sharedInstance(c).remoteUserEnterRoom(DOCTOR_UUID);
        await(() -> server.store().avchat.actions("V3401").contains("start"));
        View chatting = act.findViewById(R.id.chating_layout);
        assertEquals(View.VISIBLE, chatting.getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.incoming_layout).getVisibility());

        // While the call is up the app reports heartbeats for the order; waiting for the first one
        // shows the call is being reported as running.
        await(() -> server.store().avchat.heartbeats.containsKey("V3401"));
        // order info with the images the patient uploaded lately
        act.findViewById(R.id.bingli).performClick();
        RecyclerView info = act.findViewById(R.id.bottom_recycler);
        await(() -> info.getAdapter() != null && ((HHBottomDrawerAdapter) info.getAdapter()).getData().size() > 1);
        HHCaseImageModel image = (HHCaseImageModel) ((HHBottomDrawerAdapter) info.getAdapter()).getData().get(1).getModel().images.get(0);
        assertEquals("血常规.jpg", image.imagedesc);
        // Switching to audio relabels the button for switching back and forwards
        // SWITCH_TO_AUDIO_SYNC_wmp to the doctor, right after the call command.
        act.findViewById(R.id.voice).performClick();
        assertEquals("切换到视频", ((android.widget.Button) act.findViewById(R.id.voice)).getText().toString());
        assertEquals(List.of("call", "SWITCH_TO_AUDIO_SYNC_wmp"), forwarded("V3401", "SWITCH_TO_AUDIO_SYNC_wmp"));

        // Hanging up finishes the screen, records end, shows the toast and forwards interrupt to
        // the doctor; the last forwarded call waits for that command.
        act.findViewById(R.id.hand_up).performClick();
        await(act::isFinishing);
        await(() -> server.store().avchat.actions("V3401").contains("end"));
        assertEquals("通话已挂断", ShadowToast.getTextOfLatestToast());
        forwarded("V3401", "interrupt");
    }

    @Test
    public void doctorRefusesTheCall() {
        Context c = login(EXPERT);
        TrtcChatAct act = call(order("V3402"), roomId(c, "V3402")).get();
        await(() -> server.store().avchat.actions("V3402").contains("发送呼叫消息成功"));
        // The doctor's refusal comes in as a custom command with id 1 and payload REJECT from the
        // doctor's uuid. The app finishes the screen, shows a toast and records the refusal text
        // on the order.
        TRTCCloud.sharedInstance(c).remoteCustomCmdMsg(DOCTOR_UUID, 1, "REJECT".getBytes(StandardCharsets.UTF_8));
        await(act::isFinishing);
        assertEquals("对方已拒绝", ShadowToast.getTextOfLatestToast());
        await(() -> server.store().avchat.actions("V3402").contains("对方拒绝接听视频！"));
    }

    @Test
    public void doctorLeavesTheRoom() {
        Context c = login(EXPERT);
        TrtcChatAct act = call(order("V3403"), roomId(c, "V3403")).get();
        // The doctor joins first, so the call has started; leaving with reason 0 then ends it from
        // the other side with its own toast and the end action.
        TRTCCloud.sharedInstance(c).remoteUserEnterRoom(DOCTOR_UUID);
        await(() -> server.store().avchat.actions("V3403").contains("start"));
        TRTCCloud.sharedInstance(c).remoteUserLeaveRoom(DOCTOR_UUID, 0);
        await(act::isFinishing);
        assertEquals("对方已挂断", ShadowToast.getTextOfLatestToast());
        await(() -> server.store().avchat.actions("V3403").contains("end"));
    }

    @Test
    public void aRoomThatCannotBeEnteredEndsTheCall() {
        login(EXPERT);
        // An empty room id cannot be entered. The app records error -3316 as an action, finishes
        // the screen with a toast and forwards cancel to the doctor.
        TrtcChatAct act = call(order("V3404"), "").get();
        await(() -> server.store().avchat.actions("V3404").contains("视频出现错误:-3316"));
        await(act::isFinishing);
        assertNotNull(ShadowToast.getLatestToast());
        forwarded("V3404", "cancel");
    }
}
