package pacs.app.galmenix.com.conslulation.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHLoginListener;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHOrderComponent;
import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.conslulation.dataController.HHConsListDataController;
import pacs.app.galmenix.com.conslulation.gene.data.HHGeneListDC;
import pacs.app.galmenix.com.conslulation.immuno.data.HHImmunoListDC;
import pacs.app.galmenix.com.conslulation.inner.data.HHInnerDataController;
import pacs.app.galmenix.com.conslulation.inner.data.HHInnerHistoryDataController;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHPatientModel;
import pacs.app.galmenix.com.expert.list.dataController.HHCheckExpertDataController;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;

/**
 * J22 and J38 through the create screen's data controllers (the screens themselves need the
 * consultation routes in the build): an order checked with an expert, its components, a draft
 * saved and taken up again, submitted and listed; an internal order listed, finished, in history.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderTest extends AppTest {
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

    /** The error message of a request, or null when it succeeded. */
    private static String run(Consumer<HHDataControllerListener> call) {
        AtomicReference<String[]> r = new AtomicReference<>();
        call.accept((ok, msg) -> r.set(new String[]{ok ? null : String.valueOf(msg)}));
        await(() -> r.get() != null);
        return r.get()[0];
    }

    /** The order that checking the expert opens, with its components from the server. */
    private HHCreateDC order(String expertId) {
        HHDoctorInfo doc = new HHDoctorInfo();
        doc.doctorid = expertId;
        AtomicReference<HHCheckExpertModel> checked = new AtomicReference<>();
        new HHCheckExpertDataController(host).checkExpert(new HHExpertInfo(doc), null, null, (m, id) -> checked.set(m));
        // an expert with a notice asks to confirm it first
        await(() -> checked.get() != null || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        if (checked.get() == null) ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> checked.get() != null);
        HHCreateDC dc = new HHCreateDC(context(), checked.get().orderId);
        assertEquals(null, run(dc::requestComponent));
        return dc;
    }

    private static void fill(HHConsulationModel m, String patient, String illness) {
        m.patient = new HHPatientModel();
        m.patient.patientname = patient;
        for (HHOrderComponent c : m.orderComponent.componentBaseList) if ("text".equals(c.type)) c.text = illness;
    }

    private static boolean listed(List<HHConsulationModel> list, String orderId) {
        if (list != null) for (HHConsulationModel m : list) if (orderId.equals(m.orderid)) return true;
        return false;
    }

    @Test
    public void j22DraftIsKeptThenSubmittedAndListed() {
        HHCreateDC dc = order("10002");
        HHConsulationModel m = dc.mData;
        assertEquals("李主任", m.serviceExpertName);
        assertTrue(m.needPayMoney > 0);
        fill(m, "李四", "头痛一月");
        m.state = -1;
        assertEquals(null, run(l -> dc.submit(m, l)));

        // the draft comes back with what was saved
        HHCreateDC again = new HHCreateDC(context(), m.orderid);
        assertEquals(null, run(again::requestComponent));
        assertEquals(-1, again.mData.state);
        assertEquals("李四", again.mData.patient.patientname);
        assertEquals("头痛一月", again.mData.orderComponent.componentBaseList.get(0).text);

        again.mData.state = 0;
        assertEquals(null, run(l -> again.submit(again.mData, l)));
        HHConsListDataController list = new HHConsListDataController(context());
        assertEquals(null, run(list::requestList));
        assertTrue(listed(list.mData.requestOrderList, m.orderid));
    }

    @Test
    public void submitWithoutPatientNameIsRefused() {
        HHCreateDC dc = order("10002");
        fill(dc.mData, "", "发热");
        dc.mData.state = 0;
        assertEquals("请填写患者姓名", run(l -> dc.submit(dc.mData, l)));
    }

    @Test
    public void draftIsDeleted() {
        HHCreateDC dc = order("10002");
        fill(dc.mData, "王五", "胸闷");
        dc.mData.state = -1;
        assertEquals(null, run(l -> dc.submit(dc.mData, l)));
        assertEquals(null, run(l -> dc.del(false, l)));
        assertEquals("订单不存在", run(new HHCreateDC(context(), dc.mData.orderid)::requestComponent));
    }

    @Test
    public void itemListsForTheForm() {
        HHCreateDC dc = order("10002");
        HHGeneListDC genes = new HHGeneListDC(context(), dc.mData.orderid);
        assertEquals(null, run(genes::requestGeneList));
        assertEquals("肺癌多基因检测", genes.mData.get(0).name);
        HHImmunoListDC immuno = new HHImmunoListDC(context(), new Intent().putExtra("immuno", true));
        assertEquals(null, run(immuno::requestImmunoList));
        assertEquals("CK", immuno.getShowList().get(1).content.name);
        HHImmunoListDC detection = new HHImmunoListDC(context(), new Intent().putExtra("immuno", false).putExtra("orderId", dc.mData.orderid));
        assertEquals(null, run(detection::requestImmunoList));
        assertTrue(detection.getShowList().get(0).isHeader());
    }

    @Test
    public void j38InnerOrderIsListedFinishedAndInHistory() {
        // 赵主任 works in the doctor's own hospital: the order is internal and free
        HHCreateDC dc = order("10004");
        assertEquals("KEYAN_HOSPTIAL_INTERNAL", dc.mData.orderType);
        assertTrue(dc.mData.isLocalHospital());
        fill(dc.mData, "孙七", "术后复查");
        dc.mData.state = 0;
        assertEquals(null, run(l -> dc.submit(dc.mData, l)));

        HHInnerDataController inner = new HHInnerDataController(context());
        assertEquals(null, run(inner::requestList));
        assertTrue(listed(inner.mData.requestOrderList, dc.mData.orderid));
        assertEquals(null, run(l -> inner.finish(dc.mData.orderid, l)));
        assertEquals(null, run(inner::requestList));
        assertFalse(listed(inner.mData.requestOrderList, dc.mData.orderid));
        HHInnerHistoryDataController history = new HHInnerHistoryDataController(context());
        assertEquals(null, run(history::requestHistory));
        assertTrue(listed(history.mData, dc.mData.orderid));
        assertEquals("数据为空", run(l -> inner.finish("", l)));
    }
}
