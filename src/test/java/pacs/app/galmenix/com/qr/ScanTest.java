/*
 * Checks printing an order by scanning a QR code. openScanner builds the HHScanParam as the print
 * menu does, lets HHQrUtils.openQr start HHScanAct, and builds that activity from the recorded
 * intent. Frames go straight to the CaptureFragment's decodeFrame, with no camera. A readable code
 * is sent and appended to server.store().qrScans with order id, session, type and doctor. A frame
 * without a code leaves the list unchanged and the scanner open.
 */
package pacs.app.galmenix.com.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;

/** Print an order on a PC by scanning its QR code. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest extends AppTest {
    private static Bitmap qr(String text) throws Exception {
        // Encodes the text as a 200x200 module matrix. Copying it pixel by pixel, black where a
        // module is set, gives decodeFrame an image it can read back.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++)
            for (int x = 0; x < 200; x++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        return b;
    }

    private static FragmentActivity openScanner(Context c) {
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        HHScanParam param = new HHScanParam();       // as the detail's print menu builds it
        param.mTitle = c.getString(R.string.hh_print_title);
        param.mNotifyStr = c.getString(R.string.hh_print_notify);
        param.mOderId = "C1001";
        param.mType = HHScanParam.HHScanType.print;
        HHQrUtils.openQr(detail, param);
        // getNextStartedActivity returns the intent openQr started, so HHScanAct is built with the
        // param it was given.
        return (FragmentActivity) Robolectric.buildActivity(HHScanAct.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    private static CaptureFragment camera(FragmentActivity act) {
        return (CaptureFragment) act.getSupportFragmentManager().findFragmentById(R.id.zxing_container);
    }

    @Test
    public void scannedCodeIsSentAndRecorded() throws Exception {
        FragmentActivity act = openScanner(login("13800000000"));
        // The title is the hh_print_title string that openScanner put in mTitle.
        assertEquals("打印报告", String.valueOf(act.getTitle()));
        camera(act).decodeFrame(qr("web-session-7f3a"));
        await(act::isFinishing);
        // Reads the most recent recorded scan, so scans recorded by earlier tests do not matter.
        JsonObject scan = server.store().qrScans.get(server.store().qrScans.size() - 1);
        assertEquals("C1001", scan.get("orderId").getAsString());
        assertEquals("web-session-7f3a", scan.get("webSessionId").getAsString());
        assertEquals("print", scan.get("type").getAsString());
        // The doctor id is the logged-in account's id, the same 10001 that LoginTest sees for this
        // phone.
        assertEquals("10001", scan.get("doctorId").getAsString());
    }

    @Test
    public void frameWithoutCodeKeepsScanning() throws Exception {
        FragmentActivity act = openScanner(login("13800000000"));
        int before = server.store().qrScans.size();
        // A freshly created bitmap holds no code, so the scanner shows its toast and keeps
        // running.
        camera(act).decodeFrame(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        assertEquals("无法识别二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        assertEquals(before, server.store().qrScans.size());
    }
}
