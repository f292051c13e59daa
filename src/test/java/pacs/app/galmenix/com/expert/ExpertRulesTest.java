package pacs.app.galmenix.com.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.dataController.HHCheckExpertDataController;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.search.data.HHSearchDataController;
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
    public void anExpertWhoTakesNoOrdersIsRefusedWithTheServersReason() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HHExpertInfo info = new HHExpertInfo();
        info.doctorId = "10005";
        AtomicReference<HHCheckExpertModel> passed = new AtomicReference<>();
        new HHCheckExpertDataController(host).checkExpert(info, null, "normal", (m, id) -> passed.set(m));
        await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("专家休假中，暂不接单", message.getText().toString());
        assertNull(passed.get());
    }

    @Test
    public void aSearchWithoutMatchesGivesNoExperts() {
        Context context = context();
        HHSearchDataController search = new HHSearchDataController(context, new Intent().putExtra("key", "无此专家"));
        AtomicReference<Boolean> done = new AtomicReference<>();
        search.search((ok, msg) -> done.set(ok));
        await(() -> done.get() != null);
        assertTrue(done.get());
        assertTrue(search.getExpertSection(true).isEmpty());
        assertEquals("全部科室", search.initSearchDepart().deptList.get(0).name);
    }

    @Test
    public void j47DepartmentPickerListsTheStandardDepartments() {
        HHSelectDepartAct act = Robolectric.buildActivity(HHSelectDepartAct.class).setup().get();
        List<String> names = new ArrayList<>();
        await(() -> {
            HHSelectDepartAdapter a = find(act.findViewById(R.id.depart_list));
            if (a == null) return false;
            for (HHDeptModel d : a.getData()) names.add(d.name);
            return true;
        });
        assertEquals(List.of("医学影像", "心血管内科", "神经外科", "病理", "肿瘤"), names);
    }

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
