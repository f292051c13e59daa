/*
 * Logs in as the doctor and checks that the detail menus of order C1002 offer Feedback, that
 * sending a FeedbackMessage answers "ok", and that the newest message shown then has feedback
 * status and the same text. After sending, the menus no longer offer Feedback.
 */
package pacs.app.galmenix.com.conslulation.reply.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.conslulation.ConsultationTest;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.message.HHMessageStatus;
import pacs.app.galmenix.com.message.HHMessageViewModel;

/** The doctor's feedback on a finished order. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends AppTest {
    @Test
    public void feedbackIsStoredAndTheMenuGoes() {
        Context c = ConsultationTest.login(ConsultationTest.DOCTOR);
        assertTrue(ConsultationTest.menus(c, ConsultationTest.detail(c, "C1002")).contains(HHCEventType.Feedback));
        FeedbackMessage m = FeedbackMessage.create(c, "C1002");
        m.setmText("专家建议很有帮助，患者已预约 MRI。");
        // The send result is checked through ConsultationTest.call, which is given the message's
        // send method.
        assertEquals("ok", ConsultationTest.call(m::send));
        HHMessageViewModel shown = ConsultationTest.last(c, ConsultationTest.detail(c, "C1002"));
        assertEquals(HHMessageStatus.feedback, shown.status);
        assertEquals("专家建议很有帮助，患者已预约 MRI。", shown.content);
        // The detail is built again after sending, so the menus reflect the order's new state.
        assertFalse(ConsultationTest.menus(c, ConsultationTest.detail(c, "C1002")).contains(HHCEventType.Feedback));
    }
}
