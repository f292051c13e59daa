package pacs.app.galmenix.com.conslulation.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHLoginListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHObjectiveEntity;
import pacs.app.galmenix.com.conslulation.create.entity.PatientEntity;
import pacs.app.galmenix.com.conslulation.create.entity.TextEntity;
import pacs.app.galmenix.com.conslulation.dataController.HHConsListDataController;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.list.dataController.HHCheckExpertDataController;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.pay.HHPayAct;

/** J22: the create screen from an expert, against the stand-in server; and the form's checks. */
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

    /** Checks the expert as the expert screens do and opens the create screen the way they do. */
    private HHCreateAct createFor(String expertId) {
        HHDoctorInfo doc = new HHDoctorInfo();
        doc.doctorid = expertId;
        AtomicReference<HHCheckExpertModel> checked = new AtomicReference<>();
        new HHCheckExpertDataController(host).checkExpert(new HHExpertInfo(doc), null, null, (m, id) -> checked.set(m));
        await(() -> checked.get() != null);
        HHExpertRoute.forward2Create(host, checked.get(), expertId);
        return open(shadowOf(host).getNextStartedActivity());
    }

    private static HHCreateAct open(Intent intent) {
        assertEquals(HHCreateAct.class.getName(), intent.getComponent().getClassName());
        HHCreateAct act = Robolectric.buildActivity(HHCreateAct.class, intent).setup().get();
        await(() -> act.adapter != null);
        return act;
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
        entity(act, HHObjectiveEntity.class, 0).textViewModel.text.set("明确诊断");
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

        HHConsListDataController list = new HHConsListDataController(context());
        AtomicReference<Boolean> ok = new AtomicReference<>();
        list.requestList((s, m) -> ok.set(s));
        await(() -> ok.get() != null);
        boolean found = false;
        for (HHConsulationModel m : list.mData.requestOrderList) found |= orderId.equals(m.orderid);
        assertTrue(found);
    }

    @Test
    public void draftIsSavedAndRestored() {
        HHCreateAct act = createFor("10002");
        String orderId = act.viewModel.getOrderId();
        fill(act, "李四", "头痛一月");
        act.binding.saveButton.performClick();
        await(act::isFinishing);
        assertEquals(-1, stored(orderId).get("state").getAsInt());

        // the draft opens again from the list with what was saved
        HHConsListDataController list = new HHConsListDataController(context());
        AtomicReference<Boolean> ok = new AtomicReference<>();
        list.requestList((s, m) -> ok.set(s));
        await(() -> ok.get() != null);
        HHConsulationModel draft = null;
        for (HHConsulationModel m : list.mData.requestOrderList) if (orderId.equals(m.orderid)) draft = m;
        assertNotNull(draft);
        HHConsultationRoute.forwardEditConsultation((Activity) host, draft);
        HHCreateAct again = open(shadowOf(host).getNextStartedActivity());
        assertEquals("李四", entity(again, PatientEntity.class, -1).patientViewModel.name.get());
        assertEquals("头痛一月", entity(again, TextEntity.class, 1).textViewModel.text.get());
    }

    @Test
    public void missingPatientNameIsRefused() {
        HHCreateAct act = createFor("10002");
        fill(act, "", "发热");
        act.binding.submitButton.performClick();
        assertEquals("请填写患者姓名", ShadowToast.getTextOfLatestToast());
        assertNull(stored(act.viewModel.getOrderId()));
    }

    @Test
    public void missingRequiredComponentIsNamed() {
        HHCreateAct act = createFor("10002");
        fill(act, "王五", null);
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
