/*
 * Tests the project detail screen and the list of one's own project orders. detail() opens
 * ItemDetailAct for an id and returns only once the screen shows its loaded state. The join tests
 * then tap the join button, wait for the agreement dialog, recognised by its apply view, and press
 * apply. What follows depends on the doctor's certification in the server store: with a passed
 * state the case form starts, and with a failed state an alert leads to the certification screen.
 * The last test opens one order in the consultation detail.
 */
package pacs.app.galmenix.com.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationDetailAct;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderMultiEntity;
import pacs.app.galmenix.com.find.AreaTest;
import pacs.app.galmenix.com.item.adapter.MyItemInfo;

@RunWith(RobolectricTestRunner.class)
public class ItemTest extends AreaTest {

    /**
     * The join label together with a recycler that has an adapter is taken as the sign that the
     * project data has loaded, so callers can click the button straight away.
     */
    private ItemDetailAct detail(Context context, long id) {
        Intent intent = new Intent(context, ItemDetailAct.class).putExtra("id", id);
        ItemDetailAct act = Robolectric.buildActivity(ItemDetailAct.class, intent).setup().get();
        TextView join = act.findViewById(R.id.start_read_button);
        await(() -> "加入项目".contentEquals(join.getText()) && act.findViewById(R.id.recycler) != null
                && ((androidx.recyclerview.widget.RecyclerView) act.findViewById(R.id.recycler)).getAdapter() != null);
        return act;
    }

    /** Joining a project shows its agreement; agreeing opens the case form for the project. */
    @Test
    public void joinProjectAndSubmitCaseData() {
        Context context = login("13800000000");
        ItemDetailAct act = detail(context, 1);
        act.findViewById(R.id.start_read_button).performClick();
        // The agreement dialog is told from other dialogs by its apply view; awaiting it keeps the
        // test from reading a dialog that is not shown yet.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.apply) != null);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) agreement.findViewById(R.id.text_content)).getText().toString().contains("参加项目前请阅读本协议"));
        agreement.findViewById(R.id.apply).performClick();

        // A one-slot array lets the lambda passed to await store the intent it found, since a
        // lambda may only capture effectively final locals.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted(act)) != null);
        assertTrue(next[0].getComponent().getClassName().endsWith("HHCreateAct"));
        // The form must carry project id 1, the one given to detail(), together with the submit
        // flag and the expert id of this project.
        assertEquals(1L, next[0].getLongExtra("order.item.id", 0));
        assertTrue(next[0].getBooleanExtra("for_submit_item_date", false));
        assertEquals("10003", next[0].getStringExtra("expertId"));
        assertEquals("病例提交", ((TextView) act.findViewById(R.id.start_read_button)).getText().toString());
    }

    /** A project that needs certification stops a doctor whose certification failed. */
    @Test
    public void projectNeedingCertificationAsksForIt() {
        // The store sets this account's certification to -1; the finally block puts back 1 so the
        // change does not outlive this test.
        server.store().setAuth("13800000000", -1);
        try {
            Context context = login("13800000000");
            ItemDetailAct act = detail(context, 2);
            act.findViewById(R.id.start_read_button).performClick();
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.apply) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.apply).performClick();
            // The certification alert is told from the agreement dialog in three ways: it is an
            // AlertDialog, it is showing, and it has no apply view.
            await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.apply) == null);
            AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("认证未通过", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
            alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Running the main looper lets the work posted by the positive button finish before
            // the started screen is read.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertTrue(nextStarted(act).getComponent().getClassName().endsWith("DoctorAuthAct"));
        } finally {
            server.store().setAuth("13800000000", 1);
        }
    }

    /** My project orders list the submitted cases; one opens its order. */
    @Test
    public void myProjectOrdersAreListed() {
        login("13800000000");
        MyItemAct act = Robolectric.buildActivity(MyItemAct.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = list(act, MyItemInfo.class);
        // The explicit type argument is needed because T cannot be inferred when get(0) is chained
        // onto the call.
        MyItemInfo row = AreaTest.<MyItemInfo>rows(list).get(0);
        assertEquals("陈某 | 男 | 56 ", row.getMPatientInfo());
        assertEquals("王教授", row.getMGroupName());
        tapRow(list, 0);
        Intent next = nextStarted(act);
        assertTrue(next.getComponent().getClassName().endsWith("HHConsulationDetailAct"));
        // the order opens: its case is on the server (the header shows the case's text)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // the detail's end sound
        Activity detail = Robolectric.buildActivity(HHConsulationDetailAct.class, next).setup().get();
        // list() waits until the last header row is an HHConsHeaderMultiEntity, so the header data
        // has loaded before the case text is searched.
        List<HHConsHeaderMultiEntity> header = rows(list(detail, HHConsHeaderMultiEntity.class));
        assertTrue(header.stream().anyMatch(h -> h.getModel().contentInfo != null && h.getModel().contentInfo.content.contains("腰椎术后三月")));
    }
}
