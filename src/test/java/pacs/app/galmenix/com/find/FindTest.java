/*
 * Logs in, opens the find tab of the main screen and reads two lists in the tab's activity. The
 * research projects are checked by title and order. After the inner pager turns to its second
 * page, the recruitments are read, and tapping the first one must start the browser screen.
 */
package pacs.app.galmenix.com.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.find.entity.DataEntity;
import pacs.app.galmenix.com.find.entity.RecruitEntity;

@RunWith(RobolectricTestRunner.class)
public class FindTest extends AreaTest {

    /** The find tab lists the research projects, and the recruit tab the recruitments, which open in the browser. */
    @Test
    public void findTabListsProjectsAndRecruitment() {
        login("13800000000");
        FindFragment tab = mainTab(FindFragment.class);
        android.app.Activity host = tab.requireActivity();
        // list() takes the first list whose last data item is a DataEntity, so the project list is
        // told apart by its row type and not by its place in the view tree.
        List<DataEntity> projects = rows(list(host, DataEntity.class));
        assertEquals(List.of("腰椎术后康复真实世界研究", "肺结节影像随访研究"), projects.stream().map(DataEntity::getMTitle).collect(Collectors.toList()));

        ((ViewPager2) tab.requireView().findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // The page is set without animation (false); list() then keeps laying out and checking
        // until rows of RecruitEntity appear.
        RecyclerView recruit = list(host, RecruitEntity.class);
        List<RecruitEntity> rows = rows(recruit);
        assertEquals("膝关节炎新药临床试验", rows.get(0).getMTitle());
        tapRow(recruit, 0);
        // nextStarted looks at the host activity first and then at the application, so a start
        // made from either context is found.
        Intent web = nextStarted(host);
        assertTrue(web.getComponent().getClassName().endsWith("HHBrowserAct"));
    }
}
