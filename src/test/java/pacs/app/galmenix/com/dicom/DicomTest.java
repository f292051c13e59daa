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

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.TBSBrowser;
import pacs.app.galmenix.com.dicom.datacontroller.HHDetailDataController;
import pacs.app.galmenix.com.dicom.model.HHDicomJsonFile;
import pacs.app.galmenix.com.dicom.request.HHDicomRequestParam;
import pacs.app.galmenix.com.dicom.widget.HHDicomView;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomViewModel;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel;

/** DICOM studies (J40) and the viewer's image view (J41) against the stand-in server. */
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
        assertTrue(url, url.startsWith(server.baseUrl() + "/dicom/dicomviewer/viewer.html?Nonce=1&"));
        assertTrue(get(url).contains("P0001-王明"));
    }

    /** The native viewer's data and image view (J41, whose screen nothing opens) show a DICOM file the server serves. */
    @Test
    public void viewerShowsServedDicomFile() throws Exception {
        Context c = login("13800000000");
        HHDicomRequestParam param = new HHDicomRequestParam();   // the extra "model_path"
        param.mSelectedPath = "P0001-王明";
        param.mOrderId = "C1001";
        HHDetailDataController dc = new HHDetailDataController(c, param);
        AtomicReference<String> r = new AtomicReference<>();
        dc.requestDetail((ok, msg) -> r.set(ok ? "ok" : msg));
        await(() -> r.get() != null);
        assertEquals("ok", r.get());
        dc.bindData();
        assertEquals(3, dc.getStudyViewModel().size());           // the study and its 2 series
        HHDicomWindowViewModel window = dc.getDicomWindowViewModel(c);
        assertEquals(5, window.fileNames.size());
        assertEquals("1/5", window.positionText.get());
        String url = HHDicomConstants.createDicomFileUrl(java.net.URLEncoder.encode(window.baseUrl, "UTF-8"), window.getCurrentFileName());
        HHDicomJsonFile file = new Gson().fromJson(get(url), HHDicomJsonFile.class);
        HHDicomViewModel viewModel = new HHDicomViewModel();
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        HHDicomView view = new HHDicomView(act, null);
        act.setContentView(view);
        view.setViewModel(viewModel);
        viewModel.dicomFile = file.data;
        viewModel.loadRequested.set(true);
        assertTrue(viewModel.dicomLoaded);
        assertEquals(1500, file.data.ww);   // the window of the file's tags
        assertEquals(-600, file.data.wl);
        viewModel.bitmapDirty.set(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ImageView image = view.findViewById(R.id.dicom_image);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(64, shown.getWidth());
        // air, -1000 HU, in the window 1500 / -600 (-1350 .. 150): (-1000 + 1350) * 255 / 1500 = 59
        assertEquals(Color.rgb(59, 59, 59), shown.getPixel(0, 0));
    }

    /** The page the stand-in server serves at that URL. */
    public static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
