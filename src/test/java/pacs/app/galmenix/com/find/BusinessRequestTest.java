/*
 * Drives a business-cooperation request from the create screen. A logged-in user taps the first
 * support row, which opens a sheet. Confirm is pressed first with an empty remark, which must be
 * refused with a toast, and then with a remark filled in. The test then waits for the success
 * toast and for the sheet to close, both of which follow the server's answer.
 */
package pacs.app.galmenix.com.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import pacs.app.galmenix.com.R;

@RunWith(RobolectricTestRunner.class)
public class BusinessRequestTest extends AreaTest {

    /** A business-cooperation request from the create screen reaches the server. */
    @Test
    public void businessRequestIsSubmitted() {
        login("13800000000");
        CreateAct create = Robolectric.buildActivity(CreateAct.class).setup().get();
        // list() waits until some list's last data item is a SupportItem, so index 0 is the first
        // support row once the data has arrived.
        tapRow(list(create, SupportItem.class), 0);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        sheet.findViewById(R.id.confirm_button).performClick();
        // With the remark still empty, confirm must stop at a prompt toast instead of sending the
        // request.
        assertEquals("请输入您的需求", ShadowToast.getTextOfLatestToast());

        ((EditText) sheet.findViewById(R.id.remark)).setText("希望开展临床招募");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        sheet.findViewById(R.id.confirm_button).performClick();
        // The success toast depends on the server's reply, so it is awaited rather than asserted
        // at once.
        await(() -> "信息提交成功，我们尽快联系您".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> !sheet.isShowing());
    }
}
