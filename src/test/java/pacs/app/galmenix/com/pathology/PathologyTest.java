/*
 * Walks the pathology screens for a logged-in user. The home screen lists two items under the
 * hospital's title, and clicking the first starts the detail screen with the group's path as an
 * extra. Clicking a slide there starts the map screen, whose web view must load the viewer URL.
 * The para value of that URL is decoded and must contain the slide's name. DicomTest's list and
 * click helpers find and tap the rows.
 */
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

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.DicomTest;

/** Pathology slides: home, a group's slides, a slide's map page. */
@RunWith(RobolectricTestRunner.class)
public class PathologyTest extends AppTest {
    @Test
    public void browseSlides() throws Exception {
        Context c = login("13800000000");
        // the intent of HHUserRoute.pathology ("Me" → 病理)
        Activity home = Robolectric.buildActivity(HHPathologyHomeAct.class, new Intent(c, HHPathologyHomeAct.class)).setup().get();
        // DicomTest.list returns the home screen's list; it must hold two items.
        assertEquals(2, DicomTest.list(home).getItemCount());
        assertEquals("示例第一人民医院", String.valueOf(home.getTitle()));
        DicomTest.click(home, 0);

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("胃镜活检 2023-11", intent.getStringExtra("path"));
        Activity detail = Robolectric.buildActivity(HHPathologyDetailAct.class, intent).setup().get();
        assertEquals(2, DicomTest.list(detail).getItemCount());
        DicomTest.click(detail, 0);
        // The map screen's start is awaited; peekNextStartedActivity leaves the intent in place,
        // so it is taken afterwards with getNextStartedActivity.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);

        Activity map = Robolectric.buildActivity(HHPathologyMapAct.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        String url = shadowOf((WebView) map.findViewById(R.id.webView)).getLastLoadedUrl();
        String prefix = "https://dicom.viewer.example/pathology/viewer?para=";
        assertTrue(url, url.startsWith(prefix));
        // para: the slide as URL-encoded JSON in Base64
        String slide = URLDecoder.decode(new String(Base64.getDecoder().decode(url.substring(prefix.length())), StandardCharsets.UTF_8), "UTF-8");
        assertTrue(slide, slide.contains("\"name\":\"HE-胃窦-01\""));
    }
}
