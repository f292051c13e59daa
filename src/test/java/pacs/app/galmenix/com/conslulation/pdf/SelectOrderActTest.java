/*
 * Opens SelectOrderAct with a VIEW intent carrying a small PDF from the cache directory, the way
 * another app hands over a file. One test logs in, selects the row of order C1001 and sends, then
 * reads the newest message the test server stored on that order. The other test logs out first and
 * expects a toast and, after a delay, a move to the login screen.
 */
package pacs.app.galmenix.com.conslulation.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import app.galmenix.com.hhsdk.account.HHAccount;
import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.HHLoginAct;

/** A PDF opened with the app from another app is attached to one of my orders and sent as a message. */
@RunWith(RobolectricTestRunner.class)
public class SelectOrderActTest extends AppTest {

    /**
     * Writes a minimal PDF into the cache directory, replacing any earlier file; its file name is
     * what the send test later expects as the attachment name.
     */
    private static Uri pdf(Context c) throws Exception {
        File f = new File(c.getCacheDir(), "检查报告.pdf");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write("%PDF-1.4\n1 0 obj<</Type/Catalog>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        }
        return Uri.fromFile(f);
    }

    private static Intent open(Context c, Uri uri) {
        // setClass makes the intent explicit, so it goes straight to SelectOrderAct, while the
        // data and MIME type match what a sharing app would send.
        return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf").setClass(c, SelectOrderAct.class);
    }

    @Test
    public void sharedPdfIsSentToTheChosenOrder() throws Exception {
        Context c = context();
        login("13800000000");

        SelectOrderAct act = Robolectric.buildActivity(SelectOrderAct.class, open(c, pdf(c))).setup().get();
        RecyclerView list = act.findViewById(R.id.recycler);
        // Waits until the orders have loaded and at least one row exists.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        SelectOrderAdapter adapter = (SelectOrderAdapter) list.getAdapter();
        int pos = -1;
        // Keeps the last position whose order is C1001 and stays -1 if none matches.
        for (int i = 0; i < adapter.getData().size(); i++) if ("C1001".equals(adapter.getData().get(i).orderId)) pos = i;
        list.measure(0, 0);
        // Lays the list out in a 1080 by 1920 box so view holders exist; the chosen row must fall
        // within it to be found.
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        assertEquals("C1001", adapter.getSelectedOrderId());

        act.findViewById(R.id.send_button).performClick();
        await(act::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The newest message is the last element of the order's asks array.
        JsonArray asks = server.store().consultOrders.get("C1001").getAsJsonArray("asks");
        JsonObject sent = asks.get(asks.size() - 1).getAsJsonObject();
        assertEquals("file", sent.get("contentType").getAsString());
        // commentsExtends holds JSON inside a string, so it is parsed again to read the file name.
        assertEquals("检查报告.pdf", JsonParser.parseString(sent.get("commentsExtends").getAsString()).getAsJsonObject().get("name").getAsString());
        // An s3key on the first image entry shows the file was uploaded before the message was
        // stored.
        assertTrue(sent.getAsJsonArray("caseImageList").get(0).getAsJsonObject().has("s3key"));
    }

    @Test
    public void withoutLoginTheScreenGoesToLogin() throws Exception {
        Context c = context();
        // Logging out first makes the screen take its not-logged-in path.
        HHAccount.getInstance(c).loginOut();
        SelectOrderAct act = Robolectric.buildActivity(SelectOrderAct.class, open(c, pdf(c))).setup().get();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Advances the main looper by two seconds of virtual time so the delayed move to login
        // runs before the check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(HHLoginAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
