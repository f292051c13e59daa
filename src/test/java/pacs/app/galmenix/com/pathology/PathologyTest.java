package pacs.app.galmenix.com.pathology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.DicomTest;

/** Pathology slides (J42): home, a group's slides, a slide's map page. */
@RunWith(RobolectricTestRunner.class)
public class PathologyTest extends AppTest {
    @Test
    public void browseSlides() throws Exception {
        Context c = login("13800000000");
        // the intent of HHUserRoute.pathology ("Me" → 病理)
        Activity home = Robolectric.buildActivity(HHPathologyHomeAct.class, new Intent(c, HHPathologyHomeAct.class)).setup().get();
        assertEquals(2, DicomTest.list(home).getItemCount());
        assertEquals("示例第一人民医院", String.valueOf(home.getTitle()));
        DicomTest.click(home, 0);

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("胃镜活检 2023-11", intent.getStringExtra("path"));
        Activity detail = Robolectric.buildActivity(HHPathologyDetailAct.class, intent).setup().get();
        assertEquals(2, DicomTest.list(detail).getItemCount());
        DicomTest.click(detail, 0);
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);

        Activity map = Robolectric.buildActivity(HHPathologyMapAct.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        String url = shadowOf((WebView) map.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "/dicom/pathology/viewer?para="));
        assertTrue(DicomTest.get(url).contains("HE-胃窦-01 40960x30720"));
    }
}
