/*
 * Covers two checks. Record m1, with only the main complaint filled in, must be refused on submit
 * with the diagnosis toast and stay open. A doctor account with no patients must see the empty
 * text, and every list on the screen must hold no items. textShown walks the view tree for a shown
 * TextView with exactly the given text.
 */
package pacs.app.galmenix.com.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.find.AreaTest;
import pacs.app.galmenix.com.patient.entity.InputCellEntity;
import pacs.app.galmenix.com.patient.entity.MedicCellEntity;
import pacs.app.galmenix.com.patient.entity.MedicTextType;

/** The checks the patient screens rest on: required fields of a record, an empty list. */
@RunWith(RobolectricTestRunner.class)
public class PatientCheckTest extends AreaTest {

    @Test
    public void recordNeedsItsRequiredFields() {
        Context context = login("13800000000");
        MedicDetailAct act = Robolectric.buildActivity(MedicDetailAct.class, new Intent(context, MedicDetailAct.class).putExtra("recordId", "m1")).setup().get();
        List<MedicCellEntity> cells = rows(list(act, MedicCellEntity.class));
        // Only the MainSuit input is filled, so the diagnosis stays empty and submitting must stop
        // at that check.
        for (MedicCellEntity c : cells)
            if (c instanceof InputCellEntity && ((InputCellEntity) c).getType() == MedicTextType.MainSuit)
                ((InputCellEntity) c).getInfo().setContent("腰痛");
        act.findViewById(R.id.submit).performClick();
        await(() -> "请填写诊断".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must not close the screen.
        assertFalse(act.isFinishing());
    }

    @Test
    public void doctorWithoutPatientsSeesAnEmptyList() {
        login("13800000001");
        AddPatientListAct act = Robolectric.buildActivity(AddPatientListAct.class).setup().get();
        // Each try runs the main looper and then searches the whole window, since the empty text
        // may appear only after loading.
        await(() -> {
            ShadowLooper.idleMainLooper();
            return textShown(act.getWindow().getDecorView(), "暂无随诊患者");
        });
        // Adds up getItemCount over every BRVAH list that lists() finds in the window; the total
        // must be 0.
        assertEquals(0, lists(act.getWindow().getDecorView()).stream().mapToInt(r -> r.getAdapter().getItemCount()).sum());
    }

    /**
     * Depth-first: returns true at the first TextView that is shown and whose text matches
     * exactly, and false once the whole subtree has been searched; contentEquals compares any
     * CharSequence, including styled text.
     */
    private static boolean textShown(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (textShown(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
