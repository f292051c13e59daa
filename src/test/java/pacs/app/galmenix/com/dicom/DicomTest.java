package pacs.app.galmenix.com.dicom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.TBSBrowser;
import pacs.app.galmenix.com.dicom.request.HHDicomRequestParam;

/** DICOM studies and the viewer's image view against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DicomTest extends AppTest {
    /** Taps a row of the screen's list. */
    public static void click(Activity act, int position) {
        RecyclerView rv = act.findViewById(R.id.recycler);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The screen's list once it has rows. */
    public static RecyclerView.Adapter<?> list(Activity act) {
        RecyclerView rv = act.findViewById(R.id.recycler);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv.getAdapter();
    }

    @Test
    public void listStudiesAndOpenWebViewer() throws Exception {
        Context c = login("13800000000");
        Activity home = Robolectric.buildActivity(HHDicomHomeAct.class, new Intent(c, HHDicomHomeAct.class)).setup().get();
        assertEquals(2, list(home).getItemCount());
        assertEquals("示例第一人民医院", String.valueOf(home.getTitle()));

        // a consultation's images: the intent of HHConsultationRoute.forward2Dicom
        Intent intent = new Intent(c, HHDicomHomeAct.class).putExtra("orderId", "C1001");
        Activity forOrder = Robolectric.buildActivity(HHDicomHomeAct.class, intent).setup().get();
        assertEquals(1, list(forOrder).getItemCount());
        click(forOrder, 0);
        Intent web = shadowOf(forOrder).getNextStartedActivity();
        assertEquals(TBSBrowser.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("web_url");
        // the viewer page of study 1 (P0001), with the time and checksum that the page checks
        assertTrue(url, url.matches("https://dicom\\.imaging\\.example/dicomviewer/viewer\\.html\\?Nonce=1&CurTime=\\d+&CheckSum=\\w+"));
    }

    /** The native viewer (opened directly; nothing in the app opens it) downloads the study's first file and shows it. */
    @Test
    public void viewerShowsServedDicomFile() throws Exception {
        Context c = login("13800000000");
        HHDicomRequestParam param = new HHDicomRequestParam();   // the extra "model_path"
        param.mSelectedPath = "P0001-王明";
        param.mOrderId = "C1001";
        Intent intent = new Intent(c, HHDicomDetailAct.class).putExtra("model_path", param);
        HHDicomDetailAct act = Robolectric.buildActivity(HHDicomDetailAct.class, intent).setup().visible().get();
        ImageView image = act.findViewById(R.id.dicom_image);   // the first window's image
        await(() -> image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 64);
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(image.getGlobalVisibleRect(shown) && shown.height() > 0);   // on the screen
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // air, -1000 HU, in the window 1500 / -600 (-1350 .. 150): (-1000 + 1350) * 255 / 1500 = 59
        assertEquals(Color.rgb(59, 59, 59), bitmap.getPixel(0, 0));
    }
}
