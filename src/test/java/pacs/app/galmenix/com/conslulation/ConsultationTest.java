/*
 * Exercises consultations through the app's real screens as the doctor or the expert, against the
 * orders in server.store(). It covers the tab list and search, history, detail menus by order
 * state, attachments, asks by text, photo, video and voice, replies, DICOM additions, ratings, MDT
 * talks, visits, case-record orders and invoices. Tests change shared orders in the store, so
 * several copy an order first and put it back, and the class runs its methods in name order.
 * Screens are opened from the intent a host recorded, and controls are reached by their shown
 * text, with the main looper idled after each tap so posted work runs.
 */
package pacs.app.galmenix.com.conslulation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowserAct;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.detail.HHDetailMenuFactory;
import pacs.app.galmenix.com.conslulation.detail.widget.pdf.PdfListActivity;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuViewModel;
import pacs.app.galmenix.com.conslulation.evaluation.HHEvaTagModel;
import pacs.app.galmenix.com.conslulation.evaluation.HHEvaluationAct;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.history.HHistoryAct;
import pacs.app.galmenix.com.conslulation.mdt.HHDiscussAct;
import pacs.app.galmenix.com.conslulation.meter.HHMeterBrowserAct;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHPatientModel;
import pacs.app.galmenix.com.conslulation.reply.HHAddDicomAct;
import pacs.app.galmenix.com.conslulation.seach.HHSearchConsultationAct;
import pacs.app.galmenix.com.conslulation.service.HHReceiptAct;
import pacs.app.galmenix.com.conslulation.shuzhong.ShuzhongDetaiAct;
import pacs.app.galmenix.com.conslulation.visit.HHConfirmAct;
import pacs.app.galmenix.com.conslulation.visit.HHVisitDetailAct;
import pacs.app.galmenix.com.dicom.DicomTest;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.media.image.HHImageBrowser;
import pacs.app.galmenix.com.media.image.ImageDataHolder;
import pacs.app.galmenix.com.media.voice.HHAudioRecorder;
import pacs.app.galmenix.com.message.HHMessageMultiEntity;
import pacs.app.galmenix.com.message.HHMessageUtils;
import pacs.app.galmenix.com.message.HHMessageViewModel;
import pacs.app.galmenix.com.pay.HHPayAct;
import pacs.app.galmenix.com.pdf.reader.HHPdfReader;
import pacs.app.galmenix.com.privacy.config.HHPrivacySharedPreferences;
import stubserver.Store;

/** Consultations from the consultations tab, through the app's screens, with an order's images and slides. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(qualifiers = "w400dp-h4000dp")
public class ConsultationTest extends AppTest {
    public static final String DOCTOR = "13800000000"; // 张医生 10001: requests C1001–C1003, C1007; expert of C1004–C1006
    public static final String EXPERT = "13800000001"; // 李主任 10002: expert of C1001, C1002

    @Before
    public void sounds() { // the detail screen's audio player loads its end sound
        // ShadowMediaPlayer needs media info for every source a player prepares, so each test
        // gives all sources 1000 ms; a test can override it, as the voice test does.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Runs a call and gives "ok" or the server's message. */
    public static String call(java.util.function.Consumer<HHDataControllerListener> call) {
        // Success becomes "ok" and failure its message as a string, so a null message becomes
        // "null" and still ends the wait. await blocks until the listener has fired.
        AtomicReference<String> r = new AtomicReference<>();
        call.accept((ok, msg) -> r.set(ok ? "ok" : String.valueOf(msg)));
        await(() -> r.get() != null);
        return r.get();
    }

    public static HHConsulationModel detail(Context c, String orderId) {
        // Fetches the order with requestDetail and fails on anything but "ok"; the model is read
        // from the controller's mData once the callback has run.
        HHConsulationDetailController dc = new HHConsulationDetailController(orderId, c);
        assertEquals("ok", call(dc::requestDetail));
        return dc.mData.order;
    }

    public static List<HHCEventType> menus(Context c, HHConsulationModel order) {
        // The bottom menu the factory builds for this order, given its orderMessage, reduced to
        // event types in menu order.
        List<HHCEventType> l = new ArrayList<>();
        for (HHDetailMenuViewModel m : HHDetailMenuFactory.createControl(c, order).getBottomMenus(order.orderMessage)) l.add(m.eventType);
        return l;
    }

    public static HHMessageViewModel last(Context c, HHConsulationModel order) {
        // The model of the last entry in the order's message thread; an empty thread throws
        // IndexOutOfBoundsException.
        ArrayList<HHMessageMultiEntity> list = HHMessageUtils.getMessageList(order, c);
        return list.get(list.size() - 1).getModel();
    }

    /** The screen that `from` started last, created with the intent the app built. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        // Consumes the next started intent, loads its target class by name and builds it with
        // setup, so the screen runs create, start and resume with the app's own extras. If nothing
        // was started, the null intent makes this throw.
        Intent i = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int pos) {
        // findViewHolderForAdapterPosition gives null for rows not laid out. If a row is still
        // missing after idling, the list is measured and laid out at 1080 by 20000 px, so rows far
        // down get bound before the second lookup.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the screen is tall (qualifiers)
        if (list.findViewHolderForAdapterPosition(pos) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
        }
        return list.findViewHolderForAdapterPosition(pos);
    }

    static List<String> texts(RecyclerView list, int id) {
        // Reads view id from every row and skips rows without it, hidden ones and empty text, so
        // section headers or names can be read from one mixed list.
        List<String> l = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            View v = row(list, p).itemView.findViewById(id);
            if (v != null && v.getVisibility() == View.VISIBLE && ((TextView) v).length() > 0) l.add(((TextView) v).getText().toString());
        }
        return l;
    }

    static int rowOf(RecyclerView list, String name) {
        // Position of the first row whose name view shows exactly this name; throws AssertionError
        // carrying the name if none does.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            TextView v = row(list, p).itemView.findViewById(R.id.cons_list_name);
            if (v != null && name.contentEquals(v.getText())) return p;
        }
        throw new AssertionError(name);
    }

    static Activity host() {
        // A bare FragmentActivity used only as the starter of routes.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The detail screen as HHConsultationRoute.forward2Detail opens it, once its order is shown. */
    @SuppressWarnings("unchecked")
    static <T extends HHConsulationDetailAct<?>> T openDetail(String orderId, String type) throws Exception {
        Activity h = host();
        HHConsultationRoute.forward2Detail(h, orderId, type, false);
        T d = next(h);
        // viewModel is set once the detail request has answered. The 400 ms idle then lets the
        // posted UI updates show the order before the test reads the screen.
        await(() -> d.viewModel != null);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        return d;
    }

    static View find(View v, Predicate<View> p) {
        // Depth-first, parent before children; the first match wins, and null means none.
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    static View text(View root, String t) {
        // Only shown views count, since isShown checks the whole ancestor chain, and contentEquals
        // compares characters whatever CharSequence the TextView holds.
        return find(root, v -> v instanceof TextView && v.isShown() && t.contentEquals(((TextView) v).getText()));
    }

    /** Taps the shown text (its clickable parent, as a finger would). */
    static void click(View root, String t) {
        // Idles first so views posted by an earlier step exist, asserts the text was found (with
        // the text as message), climbs to the clickable ancestor, and idles 400 ms after the click
        // so its requests and dialogs settle.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View v = text(root, t);
        assertNotNull(t, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    /** Picks a row of the open bottom-sheet list (DialogPlus). */
    static void pick(Activity a, String t) {
        // Takes the first shown ListView in the window. Each row is made fresh with getView and
        // has no parent, so isShown is false for it; the second check matches any TextView with
        // the text. performItemClick with that row and index fires the list's click listener.
        ListView lv = (ListView) find(a.getWindow().getDecorView(), v -> v instanceof ListView && v.isShown());
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            if (text(row, t) != null || find(row, v -> v instanceof TextView && t.contentEquals(((TextView) v).getText())) != null) {
                lv.performItemClick(row, i, 0);
                ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
                return;
            }
        }
        throw new AssertionError(t);
    }

    /**
     * The latest dialog must be an androidx AlertDialog; the idle runs what its positive button
     * posted.
     */
    static void okDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    static JsonObject order(String id) {
        // The store's live JSON for the order, not a copy: changes made here are what the app
        // reads next, and the app's writes show up here.
        return server.store().consultOrders.get(id);
    }

    /** 张医生 gets an imaging nurse (靠片员), as the server tells at login. */
    static void nurse() {
        // Adds nurseid to account 10001's info, then logs in again so the login answer carries the
        // nurse.
        for (Store.Account a : server.store().accounts) if ("10001".equals(a.doctorId())) a.info.addProperty("nurseid", "30001");
        login(DOCTOR);
    }

    static HHConsultationFragment tab() {
        login(DOCTOR);
        HHPrivacySharedPreferences.Companion.setValue(context(), "hh_agree_protocol", "true");
        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        // The consultations fragment is the one tagged f0, and it is ready once its listData has
        // been set.
        HHConsultationFragment f = (HHConsultationFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        await(() -> f.listData != null);
        return f;
    }

    @Test
    public void tabListsMyOrdersByGroupAndFollowsChanges() throws Exception {
        server.store().paidOrders.remove("C1001"); // whichever test paid it before
        HHConsultationFragment f = tab();
        RecyclerView list = f.getView().findViewById(R.id.recycler);
        assertEquals(List.of("我的咨询", "我的讨论组", "我的回复"), texts(list, R.id.cons_section_txt));
        assertTrue(texts(list, R.id.cons_list_name).containsAll(List.of("刘海", "王芳", "周明", "赵强")));
        assertEquals("待付款", ((TextView) row(list, rowOf(list, "刘海")).itemView.findViewById(R.id.cons_list_status)).getText().toString()); // nothing is paid at start
        // the expert asks for more on C1001; opening it from the list updates its row
        server.store().consultOrders.get("C1001").addProperty("state", 15);
        int p = rowOf(list, "刘海");
        // Opening the order makes the app fetch its detail. The list row is read after viewModel
        // is set, which shows the list picked up the new state from that fetch.
        row(list, p).itemView.performClick();
        HHConsulationDetailAct<?> d = next(f.getActivity());
        assertEquals("C1001", d.getIntent().getStringExtra("orderId"));
        await(() -> d.viewModel != null);
        assertEquals("待补充", ((TextView) row(list, rowOf(list, "刘海")).itemView.findViewById(R.id.cons_list_status)).getText().toString());
        // State 0 is put back so later tests see C1001 as it started.
        server.store().consultOrders.get("C1001").addProperty("state", 0);
    }

    @Test
    public void searchBarFiltersByPatientName() throws Exception {
        HHConsultationFragment f = tab();
        // The search screen filters as the text changes, with no submit; a name that matches no
        // patient leaves no name rows.
        f.getView().findViewById(R.id.search).performClick();
        HHSearchConsultationAct s = next(f.getActivity());
        RecyclerView list = s.findViewById(R.id.recycler);
        assertTrue(texts(list, R.id.cons_list_name).containsAll(List.of("刘海", "王芳")));
        ((EditText) s.findViewById(R.id.search)).setText("刘");
        assertEquals(List.of("刘海"), texts(list, R.id.cons_list_name));
        ((EditText) s.findViewById(R.id.search)).setText("不存在");
        assertEquals(0, texts(list, R.id.cons_list_name).size());
    }

    @Test
    public void historyTabs() throws Exception {
        HHConsultationFragment f = tab();
        ((Toolbar) f.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_history, 0);
        HHistoryAct h = next(f.getActivity());
        TabLayout tabs = h.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertTrue(titles.toString(), titles.containsAll(List.of("我的咨询", "移动病历本")));
        // The first page's list is found inside the pager, and its adapter is set once the list
        // answer has arrived.
        RecyclerView first = ((ViewGroup) h.findViewById(R.id.viewpager)).findViewById(R.id.recycler);
        await(() -> first.getAdapter() != null);
        assertTrue(texts(first, R.id.cons_list_name).contains("陈静"));
        row(first, rowOf(first, "陈静")).itemView.performClick(); // opened from history: read only
        Intent open = shadowOf(h).getNextStartedActivity();
        assertEquals("C1002", open.getStringExtra("orderId"));
        assertTrue(open.getBooleanExtra("history", false));
    }

    @Test
    public void detailMenusFollowStateCancelAndCloseQuestion() throws Exception {
        nurse(); // C1001's images wait for the nurse: the doctor reminds her
        HHConsulationDetailAct<?> waiting = openDetail("C1001", "normal");
        // Tapping the notice asks the server to remind the nurse; the store then marks the order
        // with nurseReminded.
        click(waiting.binding2.notifyView, "影像由靠片员上传");
        await(() -> "已提醒靠片员".equals(ShadowToast.getTextOfLatestToast())); // the answer reached the screen
        assertTrue(order("C1001").has("nurseReminded"));
        HHConsulationDetailAct<?> finished = openDetail("C1002", "normal");
        // C1002 is finished, so its menu offers feedback but no cancel.
        assertNull(text(finished.binding2.menu, "取消订单"));
        assertNotNull(text(finished.binding2.menu, "反馈"));
        JsonObject open = order("C1003").deepCopy(); // put back after the cancel, for the list's tests
        HHConsulationDetailAct<?> d = openDetail("C1003", "normal");
        assertNotNull(text(d.binding2.menu, "更换专家"));
        // Cancelling needs the menu item and then the same choice in the bottom sheet; the order
        // goes to state 9 and the screen closes.
        click(d.binding2.menu, "取消订单");
        pick(d, "取消订单");
        await(d::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(9, order("C1003").get("state").getAsInt());
        server.store().consultOrders.put("C1003", open);
        // the expert closes the follow-up questions of a finished order from the keyboard's functions
        login(EXPERT);
        HHConsulationDetailAct<?> e = openDetail("C1002", "normal");
        // The multimedia button opens the keyboard's functions. Closing asks for confirmation, and
        // after it isask is 0 on the order.
        e.findViewById(R.id.btn_multimedia).performClick();
        click(e.binding2.keyboard, "关闭");
        okDialog();
        await(() -> "问诊已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, order("C1002").get("isask").getAsInt());
    }

    @Test
    public void attachmentsOpenTheirViewers() throws Exception {
        login(DOCTOR);
        HHConsulationDetailAct<?> d = openDetail("C1001", "normal");
        // The header row at position 0 holds the image strip: its first cell opens the image
        // browser, and its second opens the PDF list.
        RecyclerView images = (RecyclerView) find(row(d.binding2.recycler, 0).itemView, v -> v.getId() == R.id.hh_detail_header_image_recycleView);
        row(images, 0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        HHImageBrowser browser = next(d);
        int closed;
        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening, so the download is refused.
        try (java.net.ServerSocket s = new java.net.ServerSocket(0)) { closed = s.getLocalPort(); }
        ImageDataHolder.getInstance().getData().get(0).imageurl = "http://127.0.0.1:" + closed + "/license.png"; // no network reaches it
        // Saving opens a sheet; the save choice then fails with a toast, and no dialog may still
        // be showing.
        browser.findViewById(R.id.save).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存图片");
        await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast())); // the save says so and stops loading
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        row(images, 1).itemView.performClick(); // the PDFs: a list, each opens in the reader
        PdfListActivity pdfs = next(d);
        RecyclerView files = pdfs.findViewById(R.id.recycler);
        assertEquals(2, files.getAdapter().getItemCount());
        row(files, 1).itemView.performClick();
        HHPdfReader reader = next(pdfs); // downloads the file and hands it to the PDF view
        await(() -> text(reader.findViewById(R.id.pdf), "report-C1001.pdf") != null);
        // The related link opens in HHMeterBrowserAct, not in the plain browser.
        click(d.binding2.recycler, "相关链接");
        Intent web = shadowOf(d).getNextStartedActivity();
        assertEquals(HHMeterBrowserAct.class.getName(), web.getComponent().getClassName());
    }

    @Test
    public void askFromTheKeyboardIsStoredAndShown() throws Exception {
        server.store().markPaid("C1001"); // the doctor asks on a paid order
        login(DOCTOR);
        HHConsulationDetailAct<?> d = openDetail("C1001", "normal");
        click(d.binding2.menu, "医生提问");
        assertEquals(View.VISIBLE, d.binding2.keyboard.getVisibility());
        assertFalse(d.binding2.keyboard.getBtnSend().isShown()); // no text, nothing to send
        // The count is taken before sending, so the new ask is the entry at index before.
        int before = order("C1001").getAsJsonArray("asks").size();
        d.binding2.keyboard.getEtChat().setText("请问需要补充哪些检查？");
        d.binding2.keyboard.getBtnSend().performClick();
        await(() -> order("C1001").getAsJsonArray("asks").size() == before + 1);
        assertEquals("请问需要补充哪些检查？", order("C1001").getAsJsonArray("asks").get(before).getAsJsonObject().get("comments").getAsString());
        RecyclerView thread = d.findViewById(R.id.recycler);
        // The new ask is the row just above the footer, at itemCount - 2.
        assertNotNull(text(row(thread, thread.getAdapter().getItemCount() - 2).itemView, "请问需要补充哪些检查？"));
    }

    @Test
    public void photoAndVideoAreUploadedStoredAndShown() throws Exception {
        server.store().markPaid("C1001");
        login(DOCTOR);
        // Every camera, microphone, media and storage permission is granted, so neither picker
        // stops at a permission request.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HHConsulationDetailAct<?> d = openDetail("C1001", "normal");
        click(d.binding2.menu, "医生提问");
        // asks is the store's live array, so its size grows as the server stores each upload.
        JsonArray asks = order("C1001").getAsJsonArray("asks");
        int before = asks.size();
        d.findViewById(R.id.btn_multimedia).performClick();
        click(d.binding2.keyboard, "相册"); // the gallery hands back a picked photo
        // The gallery is answered by hand: the photo URI is registered to yield a stored PNG's
        // bytes, and the result is then delivered to the pending request.
        ShadowActivity.IntentForResult pick = shadowOf(d).getNextStartedActivityForResult();
        Uri photo = Uri.parse("content://media/external/images/1");
        shadowOf(d.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(server.store().file("license-10001.png")));
        shadowOf(d).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        await(() -> asks.size() == before + 1);
        click(d.binding2.keyboard, "视频"); // the camera records into the file the app names
        ShadowActivity.IntentForResult record = shadowOf(d).getNextStartedActivityForResult();
        // The camera would write into the EXTRA_OUTPUT URI the app put in its intent, so the test
        // writes the video bytes there and delivers RESULT_OK with no data intent.
        byte[] video = "ftyp mp4 video".getBytes();
        try (OutputStream o = d.getContentResolver().openOutputStream(record.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) { o.write(video); }
        shadowOf(d).receiveResult(record.intent, Activity.RESULT_OK, null);
        await(() -> asks.size() == before + 2);
        // The stored video must hold exactly the bytes written, and the photo's imageurl must be a
        // server path under /files/.
        String videoKey = asks.get(before + 1).getAsJsonObject().getAsJsonArray("caseImageList").get(0).getAsJsonObject().get("s3key").getAsString();
        assertArrayEquals(video, server.store().file(videoKey));
        assertTrue(asks.get(before).getAsJsonObject().getAsJsonArray("caseImageList").get(0).getAsJsonObject().get("imageurl").getAsString().startsWith("/files/"));
        RecyclerView thread = d.binding2.recycler;
        int n = thread.getAdapter().getItemCount() - 1; // the footer is last
        // The last two bubbles, photo then video, are checked.
        for (int p = n - 2; p < n; p++) {
            int q = p; // each bubble leaves its sending state without an error mark
            await(() -> row(thread, q).itemView.findViewById(R.id.loading).getVisibility() == View.GONE);
            assertEquals(View.GONE, row(thread, p).itemView.findViewById(R.id.error_icon).getVisibility());
        }
        // Only the video bubble shows the video icon, both when freshly sent and when rebuilt from
        // the server's data.
        assertEquals(View.GONE, row(thread, n - 2).itemView.findViewById(R.id.video_icon).getVisibility());
        assertEquals(View.VISIBLE, row(thread, n - 1).itemView.findViewById(R.id.video_icon).getVisibility());
        HHConsulationDetailAct<?> again = openDetail("C1001", "normal"); // reopened: the server's copies
        int m = again.binding2.recycler.getAdapter().getItemCount() - 1;
        assertEquals(View.GONE, row(again.binding2.recycler, m - 2).itemView.findViewById(R.id.video_icon).getVisibility());
        assertEquals(View.VISIBLE, row(again.binding2.recycler, m - 1).itemView.findViewById(R.id.video_icon).getVisibility());
    }

    @Test
    public void voiceIsRecordedUploadedStoredAndShown() throws Exception {
        server.store().markPaid("C1001");
        login(DOCTOR);
        shadowOf((Application) context()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3200, 0)); // the voice lasts 3.2 s
        FileDownloadService dl = Robolectric.setupService(FileDownloadService.SeparateProcessService.class); // the system binds the voice downloader
        // A bindService for the downloader's component connects to this service's binder, so
        // downloads run in the test process.
        shadowOf((Application) context()).setComponentNameAndServiceForBindService(new ComponentName(context(), FileDownloadService.SeparateProcessService.class), dl.onBind(new Intent()));
        HHConsulationDetailAct<?> d = openDetail("C1001", "normal");
        click(d.binding2.menu, "医生提问");
        JsonArray asks = order("C1001").getAsJsonArray("asks");
        int before = asks.size();
        find(d.binding2.keyboard, v -> v instanceof ImageView).performClick(); // the voice button opens the record panel
        d.binding2.keyboard.findViewById(R.id.start).performClick(); // the record window opens and records
        // The record window is the latest PopupWindow, and its content view holds stop and send.
        View rec = shadowOf((Application) context()).getLatestPopupWindow().getContentView();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        byte[] amr = "#!AMR\n voice".getBytes(); // the microphone fills the file the app gave the recorder
        Files.write(Paths.get(HHAudioRecorder.createRecorder(d).getVoicePath()), amr);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        rec.findViewById(R.id.stop_or_play).performClick(); // stop, then send
        rec.findViewById(R.id.send).performClick();
        await(() -> asks.size() == before + 1);
        // The key stored in contentSound must lead to exactly the bytes written.
        assertArrayEquals(amr, server.store().file(asks.get(before).getAsJsonObject().get("contentSound").getAsString()));
        View row = row(d.binding2.recycler, d.binding2.recycler.getAdapter().getItemCount() - 2).itemView; // the footer is last
        await(() -> row.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertEquals(View.GONE, row.findViewById(R.id.error_icon).getVisibility());
        // The 3200 ms duration from the media info shows as 3.2 followed by the ″ mark.
        assertEquals("3.2″", ((TextView) row.findViewById(R.id.h_voice_time)).getText().toString());
        HHConsulationDetailAct<?> again = openDetail("C1001", "normal"); // reopened: the server's copy
        View shown = row(again.binding2.recycler, again.binding2.recycler.getAdapter().getItemCount() - 2).itemView;
        await(() -> { // downloaded, its length read; the downloader's messages come on the looper's clock
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return "3.2″".contentEquals(((TextView) shown.findViewById(R.id.h_voice_time)).getText());
        });
    }

    @Test
    public void expertRepliesFormallyAndTheThreadShowsIt() throws Exception {
        JsonObject before = order("C1001").deepCopy(); // put back at the end for the doctor's tests
        login(EXPERT);
        HHConsulationDetailAct<?> d = openDetail("C1001", "normal");
        click(d.binding2.menu, "回复");
        d.binding2.keyboard.getEtChat().setText("考虑良性病变，建议三个月后复查。");
        d.binding2.keyboard.getBtnSend().performClick();
        // A formal reply moves the order to state 2.
        await(() -> order("C1001").get("state").getAsInt() == 2);
        RecyclerView thread = d.binding2.recycler; // the reply, then the evaluation cell, above the footer
        await(() -> text(row(thread, thread.getAdapter().getItemCount() - 2).itemView, "去评价") != null);
        assertNotNull(text(row(thread, thread.getAdapter().getItemCount() - 3).itemView, "考虑良性病变，建议三个月后复查。"));
        // C1001 is put back so later tests see it unreplied.
        server.store().consultOrders.put("C1001", before);
    }

    @Test
    public void addDicomFromTheKeyboard() throws Exception {
        JsonObject before = order("C1001").deepCopy(); // put back at the end: its images wait for the nurse
        server.store().markPaid("C1001");
        nurse(); // a doctor with an imaging nurse adds DICOM on its own screen
        HHConsulationDetailAct<?> d = openDetail("C1001", "normal");
        click(d.binding2.menu, "医生提问");
        d.findViewById(R.id.btn_multimedia).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ((View) text(d.binding2.keyboard, "影像").getParent()).findViewById(R.id.icon).performClick(); // the cell's picture
        HHAddDicomAct add = next(d);
        add.findViewById(R.id.add_dicom).performClick();
        // With nothing chosen, adding only toasts; after choosing own upload, add finishes with
        // RESULT_OK and patientdirs gains dicomUploadChannel.
        assertEquals("暂无可添加的影像", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.dicom_view), "自己上传");
        add.findViewById(R.id.add_dicom).performClick();
        await(add::isFinishing);
        assertTrue(order("C1001").getAsJsonObject("patient").get("patientdirs").getAsString().contains("dicomUploadChannel"));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        server.store().consultOrders.put("C1001", before);
    }

    /** An upload by the film clerk needs the exam's kind, part, date and number; the date picked is the one sent. */
    @Test
    public void addDicomFromTheFilmClerkWithItsExamDate() throws Exception {
        JsonObject before = order("C1001").deepCopy();
        server.store().markPaid("C1001");
        nurse();
        HHConsulationDetailAct<?> d = openDetail("C1001", "normal");
        click(d.binding2.menu, "医生提问");
        d.findViewById(R.id.btn_multimedia).performClick();
        click(d.binding2.keyboard, "影像");
        HHAddDicomAct add = next(d);
        View dicom = add.findViewById(R.id.dicom_view);
        click(dicom, "由靠片员上传");
        // The exam kind is chosen by its text, and the part is typed into the field with that
        // hint.
        click(dicom, "CT");
        ((EditText) find(dicom, v -> v instanceof EditText && "请输入检查部位".contentEquals(((EditText) v).getHint()))).setText("胸部");
        View row = dicom.findViewById(R.id.time_view), time = row.findViewById(R.id.time_layout);
        time.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 10 is November: the field shows 2026-11-5 with no
        // zero padding, and reopening the picker shows month 10 again.
        picker.updateDate(2026, 10, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2026-11-5", ((TextView) dicom.findViewById(R.id.time_text)).getText().toString());
        time.performClick(); // it opens again at the picked date
        assertEquals(10, ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMonth());
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) row.findViewById(R.id.number_edit)).setText("CT1105");
        // With the number filled in, the form is complete, and the chosen date reaches patientdirs
        // in the same form.
        add.findViewById(R.id.add_dicom).performClick();
        await(add::isFinishing);
        assertTrue(order("C1001").getAsJsonObject("patient").get("patientdirs").getAsString().contains("2026-11-5"));
        server.store().consultOrders.put("C1001", before);
    }

    @Test
    public void rateFromTheEvaluationCell() throws Exception {
        login(DOCTOR);
        HHConsulationDetailAct<?> d = openDetail("C1002", "normal");
        RecyclerView thread = d.binding2.recycler;
        View cell = null;
        // Searches from the last row upward for the evaluation cell, skipping rows that cannot be
        // bound.
        for (int p = thread.getAdapter().getItemCount() - 1; cell == null && p >= 0; p--)
            if (row(thread, p) != null) cell = row(thread, p).itemView.findViewById(R.id.evaluation_layout);
        cell.performClick();
        HHEvaluationAct eva = next(d);
        RatingBar stars = eva.findViewById(R.id.rating);
        stars.setRating(0.5f); // half a star is no rating yet
        eva.findViewById(R.id.go_button).performClick();
        assertEquals(eva.getString(R.string.hh_evaluation_empty_rating), ShadowToast.getTextOfLatestToast());
        List<String> tags = new ArrayList<>(); // the tags of a doctor's rating at 4 stars, not the expert's
        await(() -> { // the tags come with the screen's request: rate again until they have come
            stars.setRating(0);
            stars.setRating(4);
            tags.clear();
            for (Object t : ((BaseQuickAdapter<?, ?>) ((RecyclerView) eva.findViewById(R.id.level_list)).getAdapter()).getData()) tags.add(((HHEvaTagModel) t).name);
            return !tags.isEmpty();
        });
        // At 4 stars the doctor's tag list holds these two, in this order.
        assertEquals(List.of("回复较快", "比较专业"), tags);
        eva.findViewById(R.id.go_button).performClick();
        await(eva::isFinishing);
        // The rating is stored as the string 4 in isGood.
        assertEquals("4", order("C1002").getAsJsonObject("evaluation").get("isGood").getAsString());
        // The evaluation's result is passed back to the detail screen by hand, which then shows
        // the cell as rated.
        shadowOf(d).receiveResult(eva.getIntent(), Activity.RESULT_OK, shadowOf(eva).getResultIntent());
        TextView shown = row(thread, thread.getAdapter().getItemCount() - 2).itemView.findViewById(R.id.rating_status);
        assertEquals(d.getString(R.string.hh_message_eva), shown.getText().toString());
    }

    @Test
    public void mdtDiscussionThread() throws Exception {
        login(DOCTOR); // one of C1006's MDT experts
        HHConsulationDetailAct<?> d = openDetail("C1006", "normal");
        click(d.binding2.menu, "多学科讨论");
        HHDiscussAct talk = next(d);
        RecyclerView thread = talk.findViewById(R.id.recycler);
        // The thread loads first; the order starts with one talk, so a stored send makes two.
        await(() -> thread.getAdapter() != null && thread.getAdapter().getItemCount() > 0);
        talk.binding.keyboard.getEtChat().setText("同意先做基因检测。");
        talk.binding.keyboard.getBtnSend().performClick();
        await(() -> order("C1006").getAsJsonArray("talks").size() == 2);
        assertEquals("同意先做基因检测。", order("C1006").getAsJsonArray("talks").get(1).getAsJsonObject().get("comments").getAsString());
    }

    @Test
    public void visitConfirmTimeAndWay() throws Exception {
        login(DOCTOR); // expert of the visit order C1005
        HHVisitDetailAct d = openDetail("C1005", "feidao");
        click(d.binding2.menu, "确认出诊");
        HHConfirmAct confirm = next(d);
        // Submitting checks the way first, then the date; each missing field shows its toast and
        // stops.
        confirm.findViewById(R.id.submit_button).performClick();
        assertEquals("请选择出诊方式", ShadowToast.getTextOfLatestToast());
        ((EditText) confirm.findViewById(R.id.way_text)).setText("含差旅");
        confirm.findViewById(R.id.submit_button).performClick();
        assertEquals("请选择出诊日期", ShadowToast.getTextOfLatestToast());
        confirm.findViewById(R.id.date_text).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) confirm.findViewById(R.id.description_text)).setText("上午手术");
        confirm.findViewById(R.id.submit_button).performClick();
        await(confirm::isFinishing);
        // Once confirmed, the order is in state 12, with the way stored as feidaoPriceType.
        assertEquals(12, order("C1005").get("state").getAsInt());
        assertEquals("含差旅", order("C1005").get("feidaoPriceType").getAsString());
        // the requester gets the pay cell and pays from the visit detail
        login("13800000003");
        HHVisitDetailAct mine = openDetail("C1005", "feidao");
        RecyclerView thread = mine.binding2.recycler;
        View pay = null;
        for (int p = 0; pay == null && p < thread.getAdapter().getItemCount(); p++) pay = row(thread, p).itemView.findViewById(R.id.pay_layout);
        pay.performClick();
        ShadowActivity.IntentForResult next = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(HHPayAct.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(19, next.requestCode);
    }

    @Test
    public void acceptACaseRecordOrder() throws Exception {
        login(DOCTOR); // expert of the case-record order C1004
        ShuzhongDetaiAct d = openDetail("C1004", "shuzhong_bingli");
        assertNotNull(text(d.binding2.menu, "拒绝"));
        click(d.binding2.menu, "接受");
        // Accepting moves the order to state 1, and an AlertDialog follows; after that the menu
        // keeps reply and drops accept.
        await(() -> order("C1004").get("state").getAsInt() == 1);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertNull(text(d.binding2.menu, "接受")); // accepted: only the reply is left
        assertNotNull(text(d.binding2.menu, "回复"));
    }

    @Test
    public void detailOpensTheOrdersImagesAndSlides() throws Exception {
        login(DOCTOR);
        HHConsulationDetailAct<?> d = openDetail("C1002", "normal");
        View header = row(d.binding2.recycler, 0).itemView;
        // The header's DICOM and pathology buttons each open a list limited to this order.
        click(header, "DICOM");
        assertEquals(1, DicomTest.list(next(d)).getItemCount()); // P0002, the images of C1002
        click(header, "病理信息");
        Activity slides = next(d);
        assertEquals(1, DicomTest.list(slides).getItemCount()); // of the hospital's two groups, the order's one
        assertEquals("C1002", slides.getIntent().getStringExtra("orderId"));
    }

    @Test
    public void invoiceFormOfAPaidOrder() throws Exception {
        login(DOCTOR);
        HHPatientModel patient = new HHPatientModel();
        patient.patientname = "吴刚";
        patient.patientphone = "13900000007";
        // The invoice form is started directly, with a patient model and the order id as its
        // extras.
        Intent i = new Intent(context(), HHReceiptAct.class).putExtra("patient", patient).putExtra("orderId", "C1007");
        HHReceiptAct form = Robolectric.buildActivity(HHReceiptAct.class, i).setup().get();
        ((EditText) form.findViewById(R.id.title_edit)).setText("示例第一人民医院");
        ((EditText) form.findViewById(R.id.name_edit)).setText("陈静");
        ((EditText) form.findViewById(R.id.phone_edit)).setText("13900000005");
        ((EditText) form.findViewById(R.id.address_edit)).setText("北京市东城区一号");
        form.findViewById(R.id.submit_button).performClick();
        // The server refuses an unpaid order with this message. After markPaid the same submit
        // succeeds and stores the typed title, name, phone and address in the order's invoice.
        await(() -> "订单未支付，不能开发票".equals(ShadowToast.getTextOfLatestToast()));
        server.store().markPaid("C1007");
        form.findViewById(R.id.submit_button).performClick();
        await(form::isFinishing);
        assertEquals("北京市东城区一号", order("C1007").getAsJsonObject("invoice").get("address").getAsString());
        assertEquals("示例第一人民医院", order("C1007").getAsJsonObject("invoice").get("title").getAsString());
        assertEquals("陈静", order("C1007").getAsJsonObject("invoice").get("username").getAsString());
        assertEquals("13900000005", order("C1007").getAsJsonObject("invoice").get("phonenum").getAsString());
    }

    @Test
    public void receiptMenuOpensTheInvoicePage() throws Exception {
        login(DOCTOR);
        HHConsulationDetailAct<?> d = openDetail("C1007", "normal");
        // The receipt menu opens HHBrowserAct titled after the menu item, loading the order's
        // invoice page for C1007.
        click(d.binding2.menu, "发票");
        HHBrowserAct web = next(d);
        assertEquals("发票", web.getTitle().toString());
        assertTrue(shadowOf((WebView) find(web.getWindow().getDecorView(), v -> v instanceof WebView)).getLastLoadedUrl().startsWith("https://follow.clinic.example/wechat_patient/dist/index.html#/order/invoice/C1007"));
    }
}
