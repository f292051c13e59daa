/*
 * Robolectric tests that drive the consultation-creation screens against the shared test server
 * and check the order it stores. Navigation is followed with `next`, which takes the intent the
 * current screen started and builds that activity; `open` then waits for the form's adapter, since
 * components load asynchronously. Rows are found by laying a RecyclerView out on a tall canvas and
 * searching its views for a shown text or hint. Results from pickers, editors and the sign screen
 * are handed back by hand through receiveResult. The server store is read and changed from the
 * test under its lock, as the server side works on it too.
 */
package pacs.app.galmenix.com.conslulation.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsultationFragment;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHDetectionEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHGeneItemEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHImmunoEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHObjectiveEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHPatientNumberEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHPhotoEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHUrlEntity;
import pacs.app.galmenix.com.conslulation.create.entity.PatientEntity;
import pacs.app.galmenix.com.conslulation.create.entity.TextEntity;
import pacs.app.galmenix.com.conslulation.create.quick.HHQuickCreateAct;
import pacs.app.galmenix.com.conslulation.meter.HHEditMeterAct;
import pacs.app.galmenix.com.conslulation.meter.WVJBWebViewClient;
import pacs.app.galmenix.com.expert.HHExpertFragment;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.list.HHExpertDetailAct;
import pacs.app.galmenix.com.expert.list.dataController.HHCheckExpertDataController;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.item.ItemDetailAct;
import pacs.app.galmenix.com.item.MyItemAct;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.ocr.EditPhotoAct;
import pacs.app.galmenix.com.pay.HHPayAct;
import pacs.app.galmenix.com.privacy.config.HHPrivacySharedPreferences;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

/**
 * Creating a consultation through the screens: the form from an expert's page, submitted and in the consultations tab;
 * a draft saved and opened again from the tab; project data signed, then the success screen; the
 * immuno form's item pickers and meter page; a project's photo edited and uploaded; the quick form
 * of a one-key doctor; and the form's checks.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTest extends AppTest {
    private AppCompatActivity host;

    @Before
    public void login() {
        login("13800000000");
        // The bare host activity is the starting context for routes and expert checks that have no
        // screen of their own.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The screen that the activity started last, set up with the intent the app built. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) {
        // Screens often start the next one from a request callback, so wait until a start is
        // queued; getNextStartedActivity then consumes it, so a later call sees the following
        // start.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // Builds the class named in the intent's component with that same intent, so its
            // extras reach onCreate; the cast is unchecked, so a wrong T fails only where the
            // caller assigns the result.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the expert's page and asks for a consultation there, as the doctor does. */
    private HHCreateAct createFor(String expertId) {
        HHExpertRoute.expertDetail(host, expertId);
        HHExpertDetailAct detail = next(host);
        View ask = detail.findViewById(R.id.consulation);
        // The ask button becomes usable only after the detail page has loaded, so both visibility
        // and enabled state are awaited before the click.
        await(() -> ask.getVisibility() == View.VISIBLE && ask.isEnabled());
        ask.performClick();
        return open(next(detail));
    }

    /** The form for a project's case data: the project checks its expert, then hands over. */
    private HHCreateAct project(boolean sign) {
        AtomicReference<HHCheckExpertModel> checked = new AtomicReference<>();
        HHDoctorInfo doc = new HHDoctorInfo();
        doc.doctorid = "10002";
        new HHCheckExpertDataController(host).checkExpert(new HHExpertInfo(doc), null, null, (m, id) -> checked.set(m));
        await(() -> checked.get() != null);
        // The sign flag decides whether submitting goes through the signature screen, as the two
        // project tests show; the other arguments are passed as they stand.
        HHExpertRoute.forSubmitItemData(host, checked.get(), "10002", sign, 2L, false);
        return open(next(host));
    }

    private static HHCreateAct open(HHCreateAct act) {
        // The adapter is set once the form's components have arrived, and every helper that reads
        // rows or entities relies on it.
        await(() -> act.adapter != null);
        return act;
    }

    /** The consultations tab of the main screen (its list loads from the server). */
    private static HHConsultationFragment tab() {
        // The protocol-agreement preference is set before the main screen is built, and the
        // consultations tab is then looked up under the fragment tag f0.
        HHPrivacySharedPreferences.Companion.setValue(context(), "hh_agree_protocol", "true");
        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        return (HHConsultationFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** The row of the list that shows the text (the patient's name in the tab), or null. */
    private static View row(RecyclerView list, String text) {
        // With no adapter yet the list has not loaded, so null is returned and the caller's await
        // tries again.
        if (list.getAdapter() == null) return null;
        for (int p = 0; p < list.getAdapter().getItemCount(); p++)
            if (shown(holder(list, p), text) != null) return holder(list, p);
        return null;
    }

    private static View row(HHConsultationFragment f, String patient) {
        return row((RecyclerView) f.getView().findViewById(R.id.recycler), patient);
    }

    /** The form's row of the entity. */
    private static View row(HHCreateAct act, HHCreateEntity e) {
        // Adapter position is the header count plus the entity's index; for example, with one
        // header, an entity at index 3 is at position 4.
        return holder(act.binding.recyclerView, act.adapter.getHeaderLayoutCount() + act.viewModel.entities.indexOf(e));
    }

    /** The row at p, laid out on a tall screen; twice, as the rows' data bindings run on the next frame. */
    private static View holder(RecyclerView list, int p) {
        // The list is given 1080 by 20000 pixels so every row gets a view holder. The first pass
        // idles the main looper for 50 ms so pending bindings run, and the second lays out with
        // bound data. A position still without a holder makes itemView throw.
        for (int i = 0; i < 2; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            if (i == 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return list.findViewHolderForAdapterPosition(p).itemView;
    }

    /** The text view (button, edit box) under v that shows the text or hint, or null. */
    private static TextView shown(View v, String text) {
        // Matches the displayed text or the hint; contentEquals compares character content, so
        // styled text matches too.
        if (v instanceof TextView && (text.contentEquals(((TextView) v).getText()) || text.contentEquals(String.valueOf(((TextView) v).getHint()))))
            return (TextView) v;
        // Depth-first search in child order, returning the first match; the match is searched
        // again to return it.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (shown(((ViewGroup) v).getChildAt(i), text) != null) return shown(((ViewGroup) v).getChildAt(i), text);
        return null;
    }

    /** Picks the rows in a picker screen of the form, confirms, and hands its result to the form. */
    private static void pick(HHCreateAct act, String... items) {
        HHRecyclerAct<?, ?> picker = next(act);
        // Picker lists load from the server, so the first wanted item must show before any click.
        await(() -> row((RecyclerView) picker.findViewById(R.id.recycler), items[0]) != null);
        for (String item : items) row((RecyclerView) picker.findViewById(R.id.recycler), item).performClick();
        picker.findViewById(R.id.finish).performClick();
        // Delivers the picker's result code and data to the form's onActivityResult, as a real
        // finish would, keyed by the picker's own intent.
        shadowOf(act).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static <T> T entity(HHCreateAct act, Class<T> cls, int componentId) {
        for (HHCreateEntity e : act.viewModel.entities)
            if (cls.isInstance(e) && (componentId < 0 || e.componentId == componentId)) return cls.cast(e);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static void fill(HHCreateAct act, String patient, String illness) {
        PatientEntity p = entity(act, PatientEntity.class, -1);
        p.patientViewModel.name.set(patient);
        p.patientViewModel.age.set("45");
        // The listener is called with a null view, which sets the patient's sex to male.
        p.patientViewModel.maleClickListener.onClick(null);
        // The objective component with id 0 is filled only when the form is not collection-only.
        if (!act.viewModel.isOnlyCollection()) entity(act, HHObjectiveEntity.class, 0).textViewModel.text.set("明确诊断");
        // A null illness leaves the description as it was, while an empty string clears it, which
        // the refusal test uses.
        if (illness != null) entity(act, TextEntity.class, 1).textViewModel.text.set(illness);
    }

    private static JsonObject stored(String orderId) {
        // Null until the server has stored the order, which lets callers await a submission.
        synchronized (server.store()) {
            return server.store().consultOrders.get(orderId);
        }
    }

    @Test
    public void createFromExpertSubmitsAndShowsInList() {
        HHCreateAct act = createFor("10002");
        // The order id exists before submission, and the stored order is looked up by it.
        String orderId = act.viewModel.getOrderId();
        assertEquals("李主任", act.viewModel.header.title.get());
        fill(act, "王小明", "咳嗽两周，胸部CT见结节");
        act.binding.submitButton.performClick();
        // Submitting is asynchronous, so the stored order is awaited before its fields are read.
        await(() -> stored(orderId) != null);
        assertEquals(0, stored(orderId).get("state").getAsInt());
        assertEquals("王小明", stored(orderId).getAsJsonObject("patient").get("patientname").getAsString());
        // the expert charges for the service: the order goes to payment
        await(() -> shadowOf(act).peekNextStartedActivity() != null);
        assertEquals(HHPayAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // The tab is built after submission so that its list loads the new order.
        HHConsultationFragment f = tab();
        await(() -> row(f, "王小明") != null);
        // The detail line joins the expert's name and hospital with three spaces.
        assertEquals("李主任   示例中心医院", ((TextView) row(f, "王小明").findViewById(R.id.cons_list_detail)).getText().toString());
    }

    @Test
    public void draftIsSavedAndRestoredFromTheList() {
        HHCreateAct act = createFor("10002");
        String orderId = act.viewModel.getOrderId();
        fill(act, "李四", "头痛一月");
        // Saving stores the order as a draft and then finishes the form, so finishing marks the
        // save as done.
        act.binding.saveButton.performClick();
        await(act::isFinishing);
        assertEquals(-1, stored(orderId).get("state").getAsInt());

        // the draft opens again from the consultations tab with what was saved
        HHConsultationFragment f = tab();
        await(() -> row(f, "李四") != null);
        // The draft's row reopens the form for the same order, started from the activity that
        // hosts the tab.
        row(f, "李四").performClick();
        HHCreateAct again = open(next(f.getActivity()));
        assertEquals(orderId, again.viewModel.getOrderId());
        assertEquals("李四", entity(again, PatientEntity.class, -1).patientViewModel.name.get());
        assertEquals("头痛一月", entity(again, TextEntity.class, 1).textViewModel.text.get());
    }

    @Test
    public void projectDataIsSignedThenShowsTheSuccessScreen() {
        // a project that asks for the patient's signature hands its expert check to the form
        HHCreateAct act = project(true);
        String orderId = act.viewModel.getOrderId();
        // Project data has no save button, only submit.
        assertEquals(View.GONE, act.binding.saveButton.getVisibility());
        // A Latin-letter name is refused with a toast before any request, so the toast is checked
        // right after the click.
        fill(act, "Tom", "腰痛");
        act.binding.submitButton.performClick();
        assertEquals(act.getString(R.string.hh_create_consultation_error_not_full_chinese), ShadowToast.getTextOfLatestToast());
        fill(act, "周八", "腰痛");
        act.binding.submitButton.performClick();

        // Valid data on a form built with sign=true leads to the signature screen instead of a
        // direct submission.
        HHCommitSignAct sign = next(act);
        sign.findViewById(R.id.commit_button).performClick();
        // Committing without a signature is refused with the empty-signature toast.
        assertEquals(sign.getString(R.string.hh_empty_patient_sign), ShadowToast.getTextOfLatestToast());
        // once signed, the sign screen answers RESULT_OK (its upload is the payment area's route)
        shadowOf(act).receiveResult(sign.getIntent(), Activity.RESULT_OK, null);

        // After the sign screen's RESULT_OK, the form submits, opens the success screen and
        // finishes; the stored state 0 confirms the submission.
        SubmitSuccessAct success = next(act);
        assertEquals(0, stored(orderId).get("state").getAsInt());
        assertTrue(act.isFinishing());
        success.findViewById(R.id.success).performClick();
        assertEquals(ItemDetailAct.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        // the submitted case is one of my project orders
        MyItemAct mine = Robolectric.buildActivity(MyItemAct.class).setup().get();
        // The project list shows the patient as name, sex and age joined by " | ", which is the
        // text this row search matches.
        await(() -> row((RecyclerView) mine.findViewById(R.id.recycler), "周八 | 男 | 45 ") != null);
    }

    @Test
    @Config(qualifiers = "h4000dp") // a screen that shows the whole form
    public void immunoFormPicksItemsAndFillsTheMeter() {
        // the expert tab's immuno shortcut opens the immuno centre's form
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HHExpertFragment.newInstance()).commitNow();
        await(() -> host.findViewById(R.id.immune) != null);
        host.findViewById(R.id.immune).performClick();
        HHCreateAct act = open(next(host));
        String orderId = act.viewModel.getOrderId();
        fill(act, "孙九", "右肺结节穿刺");

        // Components 7, 8, 9 and 11 are the immuno form's specimen, detection, gene and meter
        // components as the server defines them; their fields are found by hint text.
        View immuno = row(act, entity(act, HHImmunoEntity.class, 7));
        shown(immuno, "请输入取材部位").setText("右肺");
        shown(immuno, "请输入标本编号").setText("B2024-1");
        shown(immuno, "请输入数量").setText("2");
        shown(immuno, "选择免疫组化项目").performClick();
        // Picks two items on the picker that the click above opened; any item not picked must stay
        // out of the stored text.
        pick(act, "CK", "Ki-67");
        View detection = row(act, entity(act, HHDetectionEntity.class, 8));
        shown(detection, "请输入检测部位").setText("肺组织");
        shown(detection, "添加检测项目").performClick();
        pick(act, "EGFR突变");
        shown(row(act, entity(act, HHGeneItemEntity.class, 9)), "选择检测项目").performClick();
        pick(act, "肺癌多基因检测");

        // the meter page opens from this server and hands back its result through the bridge
        ((View) shown(row(act, entity(act, HHUrlEntity.class, 11)), "点击填写").getParent()).performClick();
        HHEditMeterAct meter = next(act);
        WebView web = meter.findViewById(R.id.webView);
        // The meter page is loaded from the test server's base URL under the pain meter path, with
        // a query string.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(server.baseUrl() + "/meter/pain.html?"));
        ((WVJBWebViewClient) shadowOf(web).getJavascriptInterface("WVJBInterface")).notice("{\"handlerName\":\"saveCallback\",\"data\":\"{\\\"score\\\":\\\"6\\\"}\"}");
        await(meter::isFinishing);

        act.binding.submitButton.performClick();
        await(() -> stored(orderId) != null);
        JsonArray comps = stored(orderId).getAsJsonArray("components");
        String immunos = component(comps, 7).get("text").getAsString(), detected = component(comps, 8).get("text").getAsString();
        // The specimen text must carry both picked items and the specimen number, and must not
        // contain an item that was never picked.
        assertTrue(immunos.contains("\"CK\"") && immunos.contains("Ki-67") && immunos.contains("B2024-1") && !immunos.contains("EMA"));
        assertTrue(detected.contains("EGFR突变") && detected.contains("肺组织"));
        assertTrue(component(comps, 9).get("text").getAsString().contains("肺癌多基因检测"));
        // The meter's result is stored verbatim as the content of the first case image of
        // component 11.
        assertEquals("{\"score\":\"6\"}", component(comps, 11).getAsJsonArray("contentCaseImageList").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    @Config(qualifiers = "h4000dp") // a screen that shows the whole form
    public void projectPhotoIsEditedThenUploaded() throws Exception {
        HHCreateAct act = project(false);
        String orderId = act.viewModel.getOrderId();
        fill(act, "吴十", "膝关节肿痛");

        // in project data a single photo goes to the photo editor first, to paint over the patient's details
        HHPhotoEntity photos = entity(act, HHPhotoEntity.class, 2);
        // The select button starts a media picker for a result; the test answers with a small JPEG
        // written to the cache, under the camera library's path-list extra.
        row(act, photos).findViewById(R.id.select_image).performClick();
        File jpg = new File(context().getCacheDir(), "knee.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            // A 40 by 30 bitmap compressed at quality 90 gives a real, decodable image file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("io.memfis19.annca.camera_video_file_path", new ArrayList<>(List.of(jpg.getPath()))));
        EditPhotoAct edit = next(act);
        // Media read permissions are granted before the editor saves.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        edit.findViewById(R.id.save_btn).performClick();
        await(edit::isFinishing);
        shadowOf(act).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // Waits until the photo view model reports every image complete, which covers the upload
        // after the edit.
        await(photos.photoViewModel::completeImages);

        act.binding.submitButton.performClick();
        await(act::isFinishing);
        // The first image of component 2 carries an s3key, and the server's file under that key
        // must be non-empty, which shows the upload reached it.
        JsonObject image = component(stored(orderId).getAsJsonArray("components"), 2).getAsJsonArray("contentCaseImageList").get(0).getAsJsonObject();
        synchronized (server.store()) {
            assertTrue(server.store().file(image.get("s3key").getAsString()).length > 0);
        }
        assertEquals(SubmitSuccessAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    private static JsonObject component(JsonArray comps, int id) {
        // Finds the stored component by componentId and fails the test if the server has none.
        for (JsonElement c : comps)
            if (c.getAsJsonObject().get("componentId").getAsInt() == id) return c.getAsJsonObject();
        throw new AssertionError("no component " + id);
    }

    @Test
    public void quickCreateForOneKeyDoctor() {
        JsonArray props;
        // The property is appended under the store's lock and removed from the end in finally, so
        // later tests see the doctor's original properties.
        synchronized (server.store()) {
            props = server.store().byDoctorId("10001").info.getAsJsonArray("properties");
            props.add("ONE_KEY_ORDER");
        }
        try {
            // login runs again, rebuilding host after the property change.
            login();
            HHCreateAct act = createFor("10002");
            // With that property, asking for a consultation opens the quick form, a subclass of
            // the normal form.
            assertTrue(act instanceof HHQuickCreateAct);
            String orderId = act.viewModel.getOrderId();
            entity(act, HHObjectiveEntity.class, 0).textViewModel.text.set("明确诊断");
            act.binding.submitButton.performClick();
            // Submitting without an admission number is refused with the patient-number toast,
            // before any request.
            assertEquals(act.getString(R.string.hh_create_err_patient_number), ShadowToast.getTextOfLatestToast());
            entity(act, HHPatientNumberEntity.class, 0).textViewModel.text.set("ZY2024001");
            entity(act, TextEntity.class, 1).textViewModel.text.set("发热三天");
            act.binding.saveButton.performClick(); // saved: the hospital's record of the admission number is the patient
            await(act::isFinishing);
            HHConsultationFragment f = tab();
            // The row shows the patient name that the server's hospital record gives for the
            // admission number, not one typed into the form.
            await(() -> row(f, "王建国") != null);
            row(f, "王建国").performClick();
            HHCreateAct again = open(next(f.getActivity()));
            assertTrue(again instanceof HHQuickCreateAct);
            again.binding.submitButton.performClick();
            // the doctor confirms the patient first
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            // Submitting the quick form first asks the doctor to confirm the patient's name, age
            // and sex, and the positive button goes on with the submission.
            assertTrue(((TextView) confirm.findViewById(android.R.id.message)).getText().toString().contains("王建国，63岁，男"));
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(() -> stored(orderId).get("state").getAsInt() == 0);
            // The phone number, too, comes from the hospital record of the admission number.
            assertEquals("13900000011", stored(orderId).getAsJsonObject("patient").get("patientphone").getAsString());
        } finally {
            synchronized (server.store()) {
                props.remove(props.size() - 1);
            }
        }
    }

    @Test
    public void missingPatientNameOrRequiredComponentIsRefused() {
        HHCreateAct act = createFor("10002");
        // The empty name is checked first; the second fill supplies a name but clears the
        // description.
        fill(act, "", "发热");
        act.binding.submitButton.performClick();
        assertEquals("请填写患者姓名", ShadowToast.getTextOfLatestToast());
        fill(act, "王五", "");
        act.binding.submitButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("病情描述"));
        // Neither refused attempt reached the server.
        assertNull(stored(act.viewModel.getOrderId()));
    }

    @Test
    public void withoutAnExpertTheScreenCloses() {
        // An intent without expert extras makes the form toast and finish in its setup.
        HHCreateAct act = Robolectric.buildActivity(HHCreateAct.class, new Intent(context(), HHCreateAct.class)).setup().get();
        assertEquals("请先选择专家", ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());
    }

    @Test
    public void failedUploadBlocksSaving() {
        HHCreateAct act = createFor("10002");
        fill(act, "赵六", "腹痛");
        // a photo of the "检查资料" component whose upload fails
        act.onCreateEvent(new pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent(
                pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType.photo, 2));
        Intent picked = new Intent().putStringArrayListExtra("io.memfis19.annca.camera_video_file_path",
                new ArrayList<>(List.of("/nonexistent/case.mp4")));
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // Reports that path's upload as failed, after which saving is refused with a toast and no
        // order is stored.
        act.viewModel.onFail("/nonexistent/case.mp4", "上传失败");
        act.binding.saveButton.performClick();
        assertEquals("图片或视频未上传完成", ShadowToast.getTextOfLatestToast());
        assertNull(stored(act.viewModel.getOrderId()));
    }

    /** The illness description can also be dictated: its record button shows and opens the record window. */
    @Test
    public void illnessDescriptionIsDictated() {
        HHCreateAct act = createFor("10002");
        // Audio permission is granted before the click, and the record window shows as the
        // application's latest popup.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View record = row(act, entity(act, TextEntity.class, 1)).findViewById(R.id.record_button);
        assertEquals(View.VISIBLE, record.getVisibility());
        record.performClick();
        assertTrue(shadowOf((Application) context()).getLatestPopupWindow().isShowing());
    }
}

