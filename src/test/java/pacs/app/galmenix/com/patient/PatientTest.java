/*
 * Tests the patient tab of the main screen and the screens it leads to. The first test reads the
 * all-patients list and the count label, then opens search from the tab and runs two searches. The
 * search results are checked through shownNames, so the rows actually on screen are compared and
 * not only the adapter data, and then the found patient's record is opened. The second test saves
 * the main activity's state and builds a new one from it, expecting the list and both page states
 * back. The last test reads the single record waiting to be completed.
 */
package pacs.app.galmenix.com.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.find.AreaTest;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.patient.adapter.AddPatientSimpleInfo;
import pacs.app.galmenix.com.patient.data.PatientPageState;
import pacs.app.galmenix.com.patient.data.model.StageItemData;
import pacs.app.galmenix.com.patient.entity.InputCellEntity;
import pacs.app.galmenix.com.patient.entity.MedicCellEntity;
import pacs.app.galmenix.com.patient.entity.PartCellEntity;
import pacs.app.galmenix.com.patient.entity.PatientListItem;
import pacs.app.galmenix.com.patient.entity.PhotoCellEntity;
import pacs.app.galmenix.com.patient.entity.SelectDateEntity;
import pacs.app.galmenix.com.patient.entity.TextCellEntity;

@RunWith(RobolectricTestRunner.class)
public class PatientTest extends AreaTest {

    /**
     * The raw Class lets buildActivity accept the type; the result is cast back to T unchecked.
     */
    private static <T> T start(Class<T> type, Intent intent) {
        return (T) Robolectric.buildActivity((Class) type, intent).setup().get();
    }

    /**
     * Maps the rows to their names in order; a row without a name gives null in the result.
     */
    private static List<String> names(RecyclerView list) {
        return AreaTest.<PatientListItem>rows(list).stream().map(PatientListItem::getName).collect(Collectors.toList());
    }

    /** The patient tab lists all patients, unfinished first, and its search shows each keyword's patient. */
    @Test
    public void patientListAndSearch() {
        login("13800000000");
        PatientHomeFragment tab = mainTab(PatientHomeFragment.class);
        android.app.Activity host = tab.requireActivity();
        RecyclerView all = list(host, PatientListItem.class);
        // The list holds four rows, the third with a null name, while the label counts 3 patients.
        assertEquals(java.util.Arrays.asList("赵某", "钱某", null, "孙某"), names(all));
        assertEquals("患者 3 人", ((TextView) tab.requireView().findViewById(R.id.patient_number)).getText().toString());

        tab.requireView().findViewById(R.id.search).performClick();
        // The search screen is built from the intent that the tab's search view started from the
        // host activity.
        PatientSearchAct search = start(PatientSearchAct.class, nextStarted(host));
        EditText input = search.findViewById(R.id.search);
        input.setText("钱");
        // onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard's search key
        // would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = list(search, PatientListItem.class);
        // The assertion compares the names drawn on screen, which shownNames reads after a fresh
        // layout.
        assertEquals(List.of("钱某"), shownNames(search, found));
        input.setText("赵"); // a second search: the rows on screen follow it
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The second search reuses the same RecyclerView; await is needed because the visible rows
        // change only after the new result arrives.
        await(() -> shownNames(search, found).equals(List.of("赵某")));
        tapRow(found, 0);
        Intent next = nextStarted(search);
        assertTrue(next.getComponent().getClassName().endsWith("MedicDetailAct"));
        // The found patient's record must open in MedicDetailAct with recordId m1.
        assertEquals("m1", next.getStringExtra("recordId"));
    }

    /** Rebuilt by the system from its saved state (a turn of the phone), the tab shows both lists again. */
    @Test
    public void patientListsComeBackWhenTheScreenIsRebuilt() {
        login("13800000000");
        PatientHomeFragment tab = mainTab(PatientHomeFragment.class);
        Bundle saved = new Bundle();
        // The tab's activity saves its state into the bundle, as the system would before
        // rebuilding it; setup(saved) then creates a new HHMainAct from that bundle.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(tab.requireActivity(), saved);
        HHMainAct again = Robolectric.buildActivity(HHMainAct.class).setup(saved).get();
        assertEquals(java.util.Arrays.asList("赵某", "钱某", null, "孙某"), names(list(again, PatientListItem.class)));
        Set<PatientPageState> states = new HashSet<>();
        // The child fragments of each restored patient tab are collected by state; the set must be
        // exactly ALL and FOLLOW, and the cast fails if a child is not a PatientListFragment.
        for (Fragment f : again.getSupportFragmentManager().getFragments())
            if (f instanceof PatientHomeFragment)
                for (Fragment page : f.getChildFragmentManager().getFragments()) states.add(((PatientListFragment) page).getState());
        assertEquals(Set.of(PatientPageState.ALL, PatientPageState.FOLLOW), states);
    }

    /** The names in the rows the list shows on screen. */
    private static List<String> shownNames(android.app.Activity screen, RecyclerView list) {
        // Laying out first makes the RecyclerView attach child views for its current data.
        layout(screen);
        List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Child views without a patient_name view are skipped, so only patient rows add a
            // name.
            TextView name = list.getChildAt(i).findViewById(R.id.patient_name);
            if (name != null) shown.add(name.getText().toString());
        }
        return shown;
    }

    /** The records waiting to be completed. */
    @Test
    public void recordsWaitingToBeCompleted() {
        login("13800000000");
        AddPatientListAct act = Robolectric.buildActivity(AddPatientListAct.class).setup().get();
        List<AddPatientSimpleInfo> rows = rows(list(act, AddPatientSimpleInfo.class));
        // Exactly one record waits, and its info line must read as given.
        assertEquals(1, rows.size());
        assertEquals("赵某 | 男 | 45", rows.get(0).getInfo());
    }
}
