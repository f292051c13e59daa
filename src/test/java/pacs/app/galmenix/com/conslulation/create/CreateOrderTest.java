/*
 * Drives the consultation form's data controller directly against the test server, to delete a
 * draft. An expert check opens an order, and the controller loads that order's components. The
 * test then submits the form as a draft, deletes it, and shows that a fresh controller for the
 * same order id gets an error. Each request finishes on a listener, so `run` blocks until it
 * reports. `login` runs before each test and builds a bare host activity that the expert check
 * needs.
 */
package pacs.app.galmenix.com.conslulation.create;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.expert.list.dataController.HHCheckExpertDataController;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;

/**
 * What no screen test reaches: deleting a draft (the consultations tab's list fails on the
 * delete event).
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderTest extends AppTest {
    private AppCompatActivity host;

    @Before
    public void login() {
        login("13800000000");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The error message of a request, or null when it succeeded. */
    private static String run(Consumer<HHDataControllerListener> call) {
        // The reference holds a one-element array, so a success that carries a null message still
        // makes the reference non-null and ends the wait.
        AtomicReference<String[]> r = new AtomicReference<>();
        // String.valueOf turns a null failure message into "null", so a failed request is never
        // read as a success.
        call.accept((ok, msg) -> r.set(new String[]{ok ? null : String.valueOf(msg)}));
        await(() -> r.get() != null);
        return r.get()[0];
    }

    /** The order that checking the expert opens. */
    private String order(String expertId) {
        HHDoctorInfo doc = new HHDoctorInfo();
        doc.doctorid = expertId;
        AtomicReference<HHCheckExpertModel> checked = new AtomicReference<>();
        // The callback keeps only the model and ignores the id; the two middle arguments are
        // passed as null.
        new HHCheckExpertDataController(host).checkExpert(new HHExpertInfo(doc), null, null, (m, id) -> checked.set(m));
        await(() -> checked.get() != null);
        return checked.get().orderId;
    }

    @Test
    public void draftIsDeleted() {
        HHCreateDC dc = new HHCreateDC(context(), order("10002"));
        // The components must load before mData is used, because the patient and state set below
        // live in the data that this request fills.
        assertEquals(null, run(dc::requestComponent));
        dc.mData.patient.patientname = "王五";
        // State -1 is the value the server stores for a saved draft; a submitted order is stored
        // with state 0.
        dc.mData.state = -1;
        assertEquals(null, run(l -> dc.submit(dc.mData, l)));
        assertEquals(null, run(l -> dc.del(false, l)));
        // A new controller for the same order id, so nothing held by dc takes part; the expected
        // text is the server's answer for an order it no longer has.
        assertEquals("订单不存在", run(new HHCreateDC(context(), dc.mData.orderid)::requestComponent));
    }
}
