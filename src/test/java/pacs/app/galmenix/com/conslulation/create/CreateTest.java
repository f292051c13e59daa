package pacs.app.galmenix.com.conslulation.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHLoginListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsultationFragment;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHObjectiveEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHPatientNumberEntity;
import pacs.app.galmenix.com.conslulation.create.entity.PatientEntity;
import pacs.app.galmenix.com.conslulation.create.entity.TextEntity;
import pacs.app.galmenix.com.conslulation.create.quick.HHQuickCreateAct;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.list.HHExpertDetailAct;
import pacs.app.galmenix.com.expert.list.dataController.HHCheckExpertDataController;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.item.ItemDetailAct;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.pay.HHPayAct;
import pacs.app.galmenix.com.privacy.config.HHPrivacySharedPreferences;

/**
 * J22 through the screens: the form from an expert's page, submitted and in the consultations tab;
 * a draft saved and opened again from the tab; project data signed, then the success screen; the
 * quick form of a one-key doctor; and the form's checks.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTest extends AppTest {
    private AppCompatActivity host;

    @Before
    public void login() {
        AtomicReference<String> result = new AtomicReference<>();
        HHAccount.getInstance(context()).login("13800000000", "123456", new HHLoginListener() {
            @Override
            public void onSuccess() {
                result.set("ok");
            }

            @Override
            public void onFail(String error) {
                result.set(error);
            }
        });
        await(() -> result.get() != null);
        assertEquals("ok", result.get());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The screen that the activity started last, set up with the intent the app built. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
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
        await(() -> ask.getVisibility() == View.VISIBLE && ask.isEnabled());
        ask.performClick();
        return open(next(detail));
    }

    private static HHCreateAct open(HHCreateAct act) {
        await(() -> act.adapter != null);
        return act;
    }

    /** The consultations tab of the main screen (its list loads from the server). */
    private static HHConsultationFragment tab() {
        HHPrivacySharedPreferences.Companion.setValue(context(), "hh_agree_protocol", "true");
        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        return (HHConsultationFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** The row of the list that shows the patient's name, or null. */
    private static View row(HHConsultationFragment f, String patient) {
        RecyclerView list = f.getView().findViewById(R.id.recycler);
        if (list.getAdapter() == null) return null;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            TextView name = list.findViewHolderForAdapterPosition(p).itemView.findViewById(R.id.cons_list_name);
            if (name != null && patient.contentEquals(name.getText())) return list.findViewHolderForAdapterPosition(p).itemView;
        }
        return null;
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
        p.patientViewModel.maleClickListener.onClick(null);
        if (!act.viewModel.isOnlyCollection()) entity(act, HHObjectiveEntity.class, 0).textViewModel.text.set("明确诊断");
        if (illness != null) entity(act, TextEntity.class, 1).textViewModel.text.set(illness);
    }

    private static JsonObject stored(String orderId) {
        synchronized (server.store()) {
            return server.store().consultOrders.get(orderId);
        }
    }

    @Test
    public void j22CreateFromExpertSubmitsAndShowsInList() {
        HHCreateAct act = createFor("10002");
        String orderId = act.viewModel.getOrderId();
        assertEquals("李主任", act.viewModel.header.title.get());
        fill(act, "王小明", "咳嗽两周，胸部CT见结节");
        act.binding.submitButton.performClick();
        await(() -> stored(orderId) != null);
        assertEquals(0, stored(orderId).get("state").getAsInt());
        assertEquals("王小明", stored(orderId).getAsJsonObject("patient").get("patientname").getAsString());
        // the expert charges for the service: the order goes to payment
        await(() -> shadowOf(act).peekNextStartedActivity() != null);
        assertEquals(HHPayAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        HHConsultationFragment f = tab();
        await(() -> row(f, "王小明") != null);
    }

    @Test
    public void j22DraftIsSavedAndRestoredFromTheList() {
        HHCreateAct act = createFor("10002");
        String orderId = act.viewModel.getOrderId();
        fill(act, "李四", "头痛一月");
        act.binding.saveButton.performClick();
        await(act::isFinishing);
        assertEquals(-1, stored(orderId).get("state").getAsInt());

        // the draft opens again from the consultations tab with what was saved
        HHConsultationFragment f = tab();
        await(() -> row(f, "李四") != null);
        row(f, "李四").performClick();
        HHCreateAct again = open(next(f.getActivity()));
        assertEquals(orderId, again.viewModel.getOrderId());
        assertEquals("李四", entity(again, PatientEntity.class, -1).patientViewModel.name.get());
        assertEquals("头痛一月", entity(again, TextEntity.class, 1).textViewModel.text.get());
    }

    @Test
    public void j22ProjectDataIsSignedThenShowsTheSuccessScreen() {
        // a project that asks for the patient's signature hands its expert check to the form
        AtomicReference<HHCheckExpertModel> checked = new AtomicReference<>();
        HHDoctorInfo doc = new HHDoctorInfo();
        doc.doctorid = "10002";
        new HHCheckExpertDataController(host).checkExpert(new HHExpertInfo(doc), null, null, (m, id) -> checked.set(m));
        await(() -> checked.get() != null);
        HHExpertRoute.forSubmitItemData(host, checked.get(), "10002", true, 2L, false);
        HHCreateAct act = open(next(host));
        String orderId = act.viewModel.getOrderId();
        assertEquals(View.GONE, act.binding.saveButton.getVisibility());
        fill(act, "Tom", "腰痛");
        act.binding.submitButton.performClick();
        assertEquals(act.getString(R.string.hh_create_consultation_error_not_full_chinese), ShadowToast.getTextOfLatestToast());
        fill(act, "周八", "腰痛");
        act.binding.submitButton.performClick();

        HHCommitSignAct sign = next(act);
        sign.findViewById(R.id.commit_button).performClick();
        assertEquals(sign.getString(R.string.hh_empty_patient_sign), ShadowToast.getTextOfLatestToast());
        // once signed, the sign screen answers RESULT_OK (its upload is the payment area's route)
        shadowOf(act).receiveResult(sign.getIntent(), Activity.RESULT_OK, null);

        SubmitSuccessAct success = next(act);
        assertEquals(0, stored(orderId).get("state").getAsInt());
        assertTrue(act.isFinishing());
        success.findViewById(R.id.success).performClick();
        assertEquals(ItemDetailAct.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j22QuickCreateForOneKeyDoctor() {
        JsonArray props;
        synchronized (server.store()) {
            props = server.store().byDoctorId("10001").info.getAsJsonArray("properties");
            props.add("ONE_KEY_ORDER");
        }
        try {
            login();
            HHCreateAct act = createFor("10002");
            assertTrue(act instanceof HHQuickCreateAct);
            String orderId = act.viewModel.getOrderId();
            entity(act, HHObjectiveEntity.class, 0).textViewModel.text.set("明确诊断");
            act.binding.submitButton.performClick();
            assertEquals(act.getString(R.string.hh_create_err_patient_number), ShadowToast.getTextOfLatestToast());
            entity(act, HHPatientNumberEntity.class, 0).textViewModel.text.set("ZY2024001");
            entity(act, TextEntity.class, 1).textViewModel.text.set("发热三天");
            act.binding.submitButton.performClick();
            // the doctor confirms the submission first
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(() -> stored(orderId) != null);
            assertEquals("ZY2024001", stored(orderId).getAsJsonObject("patient").get("patientCode").getAsString());
        } finally {
            synchronized (server.store()) {
                props.remove(props.size() - 1);
            }
        }
    }

    @Test
    public void missingPatientNameOrRequiredComponentIsRefused() {
        HHCreateAct act = createFor("10002");
        fill(act, "", "发热");
        act.binding.submitButton.performClick();
        assertEquals("请填写患者姓名", ShadowToast.getTextOfLatestToast());
        fill(act, "王五", "");
        act.binding.submitButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("病情描述"));
        assertNull(stored(act.viewModel.getOrderId()));
    }

    @Test
    public void withoutAnExpertTheScreenCloses() {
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
                new java.util.ArrayList<>(java.util.List.of("/nonexistent/case.mp4")));
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        act.viewModel.onFail("/nonexistent/case.mp4", "上传失败");
        act.binding.saveButton.performClick();
        assertEquals("图片或视频未上传完成", ShadowToast.getTextOfLatestToast());
        assertNull(stored(act.viewModel.getOrderId()));
    }
}
