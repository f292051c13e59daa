/*
 * Drives the hospital-internal case screens under Robolectric, starting each test from a bare host
 * activity after logging in. The helpers chain screens by taking the intent each activity started
 * (next), find list rows by the text in their views (row, clickRow, rowText), press the positive
 * button of the newest alert dialog (confirm) and read the order the test server stored (stored).
 * createInner and fill build on these to open and fill a new case. The tests then check saving a
 * draft, submitting, finishing, the history and reopening a draft against the stored state values.
 */
package pacs.app.galmenix.com.conslulation.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;


import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.entity.HHObjectiveEntity;
import pacs.app.galmenix.com.conslulation.create.entity.PatientEntity;
import pacs.app.galmenix.com.conslulation.create.entity.TextEntity;
import pacs.app.galmenix.com.conslulation.inner.HHCreateInnerAct;
import pacs.app.galmenix.com.conslulation.inner.HHInnderDetailAct;
import pacs.app.galmenix.com.conslulation.inner.HHInnerExpertAct;
import pacs.app.galmenix.com.conslulation.inner.HHInnerHistoryAct;
import pacs.app.galmenix.com.conslulation.inner.HHInnerListAct;
import pacs.app.galmenix.com.user.HHUserRoute;

/** Hospital-internal cases through the screens, from choosing a colleague to the history. */
@RunWith(RobolectricTestRunner.class)
public class InnerTest extends AppTest {
    /**
     * A plain activity that serves only as the starting point: HHUserRoute.inner opens the inner
     * list from it, and next reads that started intent.
     */
    private AppCompatActivity host;

    @Before
    public void login() {
        login("13800000000");
        // setup() takes the activity through its lifecycle to resumed, so it can start other
        // activities like a real screen.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the detail screen loads its message sounds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The screen that the activity started last, of the class expected, set up. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Waits for a started intent before taking it, because screens may start the next one
        // after an async step; getNextStartedActivity consumes it, so a later call on the same
        // activity sees the following start.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the screen opened a different activity than the test expects.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The new screen is built from the captured intent, so its extras reach it, such as the
        // history flag checked in the history step.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The row of a loaded list whose text shows the given string. */
    private static View row(Activity act, String text) {
        RecyclerView list = act.findViewById(R.id.recycler);
        // A one-element array lets the lambda hand the found row out, since captured locals must
        // be effectively final.
        View[] found = new View[1];
        await(() -> {
            // With no adapter the list has not loaded yet; returning false makes await try again.
            if (list.getAdapter() == null) return false;
            // Robolectric does not lay views out by itself; measuring and laying out in a 1000 by
            // 4000 box makes the RecyclerView create child views, but only for rows that fit in
            // that height.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            // Every child is checked and the last match wins, so if two rows contain the text the
            // lower one is returned.
            for (int i = 0; i < list.getChildCount(); i++)
                if (rowText(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    private static void clickRow(Activity act, String text) {
        assertTrue(row(act, text).performClick());
    }

    /**
     * Flattens a view tree to text: a TextView gives its text, a ViewGroup gives its children's
     * texts each followed by '|', and any other view gives an empty string, e.g. a row of
     * TextViews "A" and "B" gives "A|B|".
     */
    private static String rowText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(rowText(((ViewGroup) v).getChildAt(i))).append('|');
        return s.toString();
    }

    private static void confirm() {
        // The dialog can appear after an async step, so this waits until the newest dialog is an
        // AppCompat AlertDialog and is showing; a platform dialog never meets the condition.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static JsonObject stored(String orderId) {
        // Reads while holding the store's lock; the result is null until the server holds the
        // order, which is what the tests wait on.
        synchronized (server.store()) {
            return server.store().consultOrders.get(orderId);
        }
    }

    /** From the inner list: a new case with the colleague 赵主任 (none chosen first), whose notice the doctor confirms. */
    private static HHCreateInnerAct createInner(HHInnerListAct list) {
        // The new-case menu item leads to the expert picker first.
        shadowOf(list).clickMenuItem(R.id.action_new);
        HHInnerExpertAct experts = next(list, HHInnerExpertAct.class);
        // Pressing consult with nobody selected must only toast the select-colleague prompt and
        // not move on.
        experts.findViewById(R.id.hh_expert_list_consulate).performClick();
        assertEquals(experts.getString(R.string.hh_select_expert_inner), ShadowToast.getTextOfLatestToast());
        clickRow(experts, "赵主任");
        experts.findViewById(R.id.hh_expert_list_consulate).performClick();
        // The create screen starts only after the notice dialog is confirmed.
        confirm();
        HHCreateInnerAct create = next(experts, HHCreateInnerAct.class);
        // The form entities in viewModel are read only after the adapter is set, i.e. once the
        // form has loaded.
        await(() -> create.adapter != null);
        return create;
    }

    private static void fill(HHCreateInnerAct create, String patient) {
        // Each patient entity gets the name, age 60 and male chosen through its listener with a
        // null view; each TextEntity gets text, and an HHObjectiveEntity gets different text from
        // the rest.
        for (Object e : create.viewModel.entities) {
            if (e instanceof PatientEntity) {
                ((PatientEntity) e).patientViewModel.name.set(patient);
                ((PatientEntity) e).patientViewModel.age.set("60");
                ((PatientEntity) e).patientViewModel.maleClickListener.onClick(null);
            }
            if (e instanceof TextEntity) ((TextEntity) e).textViewModel.text.set(e instanceof HHObjectiveEntity ? "明确诊断" : "术后复查");
        }
    }

    @Test
    public void innerCaseIsCreatedFinishedAndInHistory() {
        HHUserRoute.inner(host);
        HHInnerListAct list = next(host, HHInnerListAct.class);
        HHCreateInnerAct draft = createInner(list); // a draft beside the case: it stays listed
        fill(draft, "周九");
        // Saving keeps the case as a draft and closes the screen, which the next line waits for.
        draft.binding.saveButton.performClick();
        await(draft::isFinishing);
        // A second case from the same list; its start is a new intent, so next does not see the
        // draft's screen again.
        HHCreateInnerAct create = createInner(list);
        // The id is read before submitting so the stored order can be looked up afterwards.
        String orderId = create.viewModel.getOrderId();
        fill(create, "孙七");
        create.binding.submitButton.performClick();
        // Submitting is async, so the test waits until the server holds the order.
        await(() -> stored(orderId) != null);
        assertEquals("KEYAN_HOSPTIAL_INTERNAL", stored(orderId).get("orderType").getAsString());
        // A submitted case has state 0; the draft test expects -1 after saving and this test
        // expects 2 after finishing.
        assertEquals(0, stored(orderId).get("state").getAsInt());

        // the list shows the new case, free, so with the server's tip (none once submitted) and not 待付款
        assertEquals(View.GONE, row(list, "孙七").findViewById(R.id.cons_list_status).getVisibility());
        // it opens its detail, where it can be edited and is finished
        clickRow(list, "孙七");
        // A submitted case opens its detail screen, while a draft opens the create screen again.
        HHInnderDetailAct detail = next(list, HHInnderDetailAct.class);
        // The menu is built after the detail has loaded; the finish item appears only in the live
        // detail, not the history one.
        await(() -> shadowOf(detail).getOptionsMenu() != null && shadowOf(detail).getOptionsMenu().findItem(R.id.action_inner_finish) != null);
        shadowOf(detail).clickMenuItem(R.id.action_inner_edit);
        // Edit is only checked as a started intent and never built; taking it also clears it
        // before the finish step.
        assertEquals(HHCreateInnerAct.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        shadowOf(detail).clickMenuItem(R.id.action_inner_finish);
        confirm();
        await(detail::isFinishing);
        // Finishing moves the stored state from 0 to 2.
        assertEquals(2, stored(orderId).get("state").getAsInt());
        // Fails unless the draft row is still listed after the other case is finished.
        row(list, "周九");

        // the history lists it and opens it read-only
        assertNotNull(shadowOf(list).getOptionsMenu().findItem(R.id.action_history));
        // History is reached from the list menu, whose item the previous line requires.
        shadowOf(list).clickMenuItem(R.id.action_history);
        HHInnerHistoryAct history = next(list, HHInnerHistoryAct.class);
        clickRow(history, "孙七");
        HHInnderDetailAct old = next(history, HHInnderDetailAct.class);
        // The history screen marks the detail it opens with the history extra.
        assertTrue(old.getIntent().getBooleanExtra("history", false));
        await(() -> shadowOf(old).getOptionsMenu() != null);
        // The read-only detail has no finish item.
        assertNull(shadowOf(old).getOptionsMenu().findItem(R.id.action_inner_finish));
    }

    @Test
    public void innerDraftOpensAgainFromTheList() {
        HHUserRoute.inner(host);
        HHInnerListAct list = next(host, HHInnerListAct.class);
        HHCreateInnerAct create = createInner(list);
        String orderId = create.viewModel.getOrderId();
        // Submitting an empty form only toasts the patient-name prompt.
        create.binding.submitButton.performClick();
        assertEquals("请填写患者姓名", ShadowToast.getTextOfLatestToast());
        fill(create, "钱八");
        create.binding.saveButton.performClick();
        await(create::isFinishing);
        // A saved draft has state -1 on the server.
        assertEquals(-1, stored(orderId).get("state").getAsInt());

        // Clicking the draft row opens the create screen, not the detail.
        clickRow(list, "钱八");
        HHCreateInnerAct edit = next(list, HHCreateInnerAct.class);
        await(() -> edit.adapter != null);
        // The reopened screen edits the same order and restores the patient name saved earlier.
        assertEquals(orderId, edit.viewModel.getOrderId());
        for (Object e : edit.viewModel.entities)
            if (e instanceof PatientEntity) assertEquals("钱八", ((PatientEntity) e).patientViewModel.name.get());
    }
}
