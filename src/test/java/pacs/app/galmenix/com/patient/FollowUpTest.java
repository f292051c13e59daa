/*
 * Opens the follow-up stages of record m2 and checks the three stage names in order. Tapping the
 * third stage must only show a toast. Tapping the second must start EvaluateAct again with stageId
 * 2. That second instance lists the stage's questionnaires, and tapping the first must open the
 * browser screen.
 */
package pacs.app.galmenix.com.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import pacs.app.galmenix.com.find.AreaTest;
import pacs.app.galmenix.com.patient.data.model.StageItemData;

@RunWith(RobolectricTestRunner.class)
public class FollowUpTest extends AreaTest {

    /**
     * The raw Class lets buildActivity accept the type; the result is cast back to T unchecked, so
     * type must be an Activity class.
     */
    private static <T> T start(Class<T> type, Intent intent) {
        return (T) Robolectric.buildActivity((Class) type, intent).setup().get();
    }

    /** The follow-up stages of a record; a due stage opens its questionnaires, a future one says so. */
    @Test
    public void followUpStages() {
        Context context = login("13800000000");
        EvaluateAct stages = start(EvaluateAct.class, new Intent(context, EvaluateAct.class).putExtra("medicId", "m2"));
        RecyclerView list = list(stages, StageItemData.class);
        assertEquals(List.of("术前评估", "术后1个月", "术后3个月"), AreaTest.<StageItemData>rows(list).stream().map(StageItemData::getName).collect(Collectors.toList()));
        // The third stage is tapped before the second, so its toast is checked before any screen
        // has started.
        tapRow(list, 2);
        assertEquals("未到评估时间", ShadowToast.getTextOfLatestToast());
        tapRow(list, 1);
        Intent paper = nextStarted(stages);
        // Tapping index 1, the second stage, must start an intent whose stageId is 2.
        assertEquals(2, paper.getIntExtra("stageId", 0));

        // The same activity class, started with the stage's intent, lists the questionnaires;
        // list() waits for their StageItemData rows.
        EvaluateAct papers = start(EvaluateAct.class, paper);
        RecyclerView papersList = list(papers, StageItemData.class);
        assertEquals("疼痛评分（VAS）", AreaTest.<StageItemData>rows(papersList).get(0).getName());
        tapRow(papersList, 0);
        assertTrue(nextStarted(papers).getComponent().getClassName().endsWith("HHBrowserAct"));
    }
}
