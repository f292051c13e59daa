/*
 * Logs in before each test, opens the department picker and checks that its adapter lists the
 * expected department names in order. The adapter is found by walking the view tree under the
 * list's view.
 */
package pacs.app.galmenix.com.expert;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.select.HHSelectDepartAct;
import pacs.app.galmenix.com.expert.select.adapter.HHSelectDepartAdapter;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;

/** The rules the expert screens rest on, through the parts of the expert area that build today. */
@RunWith(RobolectricTestRunner.class)
public class ExpertRulesTest extends AppTest {

    @Before
    public void login() {
        login("13800000000");
    }

    @Test
    public void departmentPickerListsTheStandardDepartments() {
        HHSelectDepartAct act = Robolectric.buildActivity(HHSelectDepartAct.class).setup().get();
        List<String> names = new ArrayList<>();
        // This callback can run several times. names is filled only on the pass that finds the
        // adapter, and that pass returns true at once, so nothing is added twice.
        await(() -> {
            HHSelectDepartAdapter a = find(act.findViewById(R.id.depart_list));
            if (a == null) return false;
            for (HHDeptModel d : a.getData()) names.add(d.name);
            return true;
        });
        assertEquals(List.of("医学影像", "心血管内科", "神经外科", "病理", "肿瘤"), names);
    }

    /**
     * Depth-first search of the view tree for the first RecyclerView whose adapter is a department
     * adapter. It returns null while none is attached, which keeps the wait going.
     */
    private static HHSelectDepartAdapter find(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof HHSelectDepartAdapter)
            return (HHSelectDepartAdapter) ((RecyclerView) v).getAdapter();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                HHSelectDepartAdapter a = find(((ViewGroup) v).getChildAt(i));
                if (a != null) return a;
            }
        return null;
    }
}
