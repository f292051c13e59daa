/*
 * Drives the expert screens as a user would: recommendation tab, expert finder, search, profiles,
 * team profile, invitation and recent-expert picker. Each test logs in first and starts activities
 * from bare or captured intents through start. Tests wait with await for asynchronous loads, and
 * find views by their shown text with withText and tap. Several tests read the server's store to
 * confirm the draft orders or order changes an action made. One test changes that store and
 * restores it in a finally block.
 */
package pacs.app.galmenix.com.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.HHCreateAct;
import pacs.app.galmenix.com.db.dao.HHSearchHistoryDao;
import pacs.app.galmenix.com.db.table.HHSearchHistory;
import pacs.app.galmenix.com.expert.invite.HHInviteExpertAct;
import pacs.app.galmenix.com.expert.invite.HHInviteHomeAct;
import pacs.app.galmenix.com.expert.list.HHExpertDetailAct;
import pacs.app.galmenix.com.expert.list.HHFindExpertAct;
import pacs.app.galmenix.com.expert.list.HHMdtDetailAct;
import pacs.app.galmenix.com.expert.list.adapter.HHExpertAdapter;
import pacs.app.galmenix.com.expert.list.dataController.HHCheckExpertDataController;
import pacs.app.galmenix.com.expert.list.entity.HHExpertMultiEntity;
import pacs.app.galmenix.com.expert.list.entity.HHMdtMulitEntity;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.search.HHSearchAct;
import pacs.app.galmenix.com.expert.search.HHSearchResultAct;
import pacs.app.galmenix.com.expert.select.HHSelectExpertAct;

/** The expert jobs through their screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ExpertTest extends AppTest {

    /**
     * Runs before every test, so each screen starts with a logged-in user.
     */
    @Before
    public void login() {
        login("13800000000");
    }

    /**
     * setClass replaces any component already on the intent. An intent captured from
     * getNextStartedActivity, or an empty one, can then launch the given class. setup runs the
     * activity through create, start and resume.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(context(), cls)).setup().get();
    }

    /** The experts' names in a list of expert rows, once it has loaded. */
    private static List<String> expertNames(RecyclerView list) {
        // Waits for at least one data row, not just an adapter, because the list fills after its
        // request returns.
        await(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        List<String> names = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Rows without expert info are skipped, so only expert rows give names.
            HHExpertInfo info = ((HHExpertMultiEntity) o).getExpertInfo();
            if (info != null) names.add(info.name);
        }
        return names;
    }

    /**
     * Collects the text of every TextView, buttons included, in depth-first order. Visibility is
     * checked only on the view itself, not on its ancestors.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    @Test
    public void expertTabShowsRecommendedExpertsBannerAndShortcuts() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment and builds its view right away, so findViewById on the
        // host finds the list.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HHExpertFragment.newInstance()).commitNow();
        List<String> names = expertNames(host.findViewById(R.id.recycler));
        assertTrue(names.contains("李主任") && names.contains("王教授"));
        assertFalse(names.contains("赵主任"));
        assertEquals(View.VISIBLE, host.findViewById(R.id.banner_container).getVisibility());

        // Each shortcut is checked through the intent it starts. The video one passes P_type
        // "video" to the finder.
        host.findViewById(R.id.video).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(HHFindExpertAct.class.getName(), next.getComponent().getClassName());
        assertEquals("video", next.getStringExtra("P_type"));

        host.findViewById(R.id.gene).performClick(); // the gene shortcut lists the experts who offer gene tests
        // The captured intent is launched as a real finder activity, which must then list only the
        // gene-test expert.
        HHFindExpertAct gene = start(HHFindExpertAct.class, shadowOf(host).getNextStartedActivity());
        assertEquals(List.of("基因检测中心"), expertNames(gene.findViewById(R.id.recycler)));

        host.findViewById(R.id.immune).performClick();
        // The immune shortcut starts its activity only after an asynchronous step. peek waits
        // without taking the intent, and the get below consumes it.
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        HHCheckExpertModel immuno = (HHCheckExpertModel) shadowOf(host).getNextStartedActivity().getSerializableExtra("select_expert");
        // The started intent carries the model whose orderId keys a draft order on the server.
        // That draft must have provideType "immuno".
        assertEquals("immuno", server.store().draftOrders.get(immuno.orderId).get("provideType").getAsString());
    }

    @Test
    public void findExpertsByDepartmentAndService() {
        HHFindExpertAct act = start(HHFindExpertAct.class, new Intent().putExtra("P_type", "video"));
        List<String> names = expertNames(act.findViewById(R.id.recycler));
        // the first department with video experts is 医学影像: 李主任 offers video, 陈教授 does too but is on leave
        assertTrue(names.contains("李主任"));
        assertFalse(names.contains("赵主任"));
        // findViewById returns the first department line in the list. Its width equals its
        // parent's, so it spans the whole row.
        View department = act.findViewById(R.id.recycler).findViewById(R.id.department_view); // the row's second line
        assertEquals(((View) department.getParent()).getWidth(), department.getWidth());

        // a button for each department with video experts, none past them
        View root = act.getWindow().getDecorView();
        // The department buttons fill in after loading. The third button is gone because fewer
        // departments have video experts than there are buttons.
        await(() -> withText(root, "肿瘤") != null);
        assertEquals(View.GONE, act.findViewById(R.id.third).getVisibility());

        RecyclerView list = act.findViewById(R.id.recycler);
        // Tapping a department reloads the list. The wait ends when the previous department's
        // expert is gone, and only then is the new content checked.
        tap(root, "神经影像");
        await(() -> !expertNames(list).contains("李主任"));
        assertEquals(List.of("陈教授"), expertNames(list));
        tap(root, "肿瘤");
        await(() -> expertNames(list).contains("王教授"));

        // The type switch opens a popup. Picking the plain consultation service and confirming the
        // dialog sets the title back to the general find-expert title once the looper has run.
        act.findViewById(R.id.action_change).performClick(); // the type switch lists the services
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "普通会诊");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("找专家", act.getTitle().toString());
    }

    /** Taps the shown text where a finger would: on it, or on the clickable view around it. */
    private static void tap(View root, String text) {
        // Idling first lets pending posts and layout finish, so the text is in the tree when it is
        // searched.
        ShadowLooper.idleMainLooper();
        View v = withText(root, text);
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void searchKeepsHistoryAndShowsResults() {
        // The history is cleared first, so the new search is the only entry and index 0 is this
        // search.
        new HHSearchHistoryDao(context()).clearAll();
        HHSearchAct search = start(HHSearchAct.class, new Intent());
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText("肺");
        // onEditorAction with IME_ACTION_SEARCH stands for pressing search on the keyboard.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(HHSearchResultAct.class.getName(), next.getComponent().getClassName());
        assertEquals("肺", next.getStringExtra("key"));
        List<HHSearchHistory> history = new HHSearchHistoryDao(context()).getAll();
        assertEquals("肺", history.get(0).getKey());

        // A second search screen reads the saved history back, which shows the key was stored and
        // not only held in memory.
        HHSearchAct again = start(HHSearchAct.class, new Intent());
        RecyclerView historyList = again.findViewById(R.id.recycler_view);
        assertEquals("肺", ((HHSearchHistory) ((BaseQuickAdapter<?, ?>) historyList.getAdapter()).getData().get(0)).getKey());

        // The captured intent still carries "key", so the result screen searches for the same
        // term.
        HHSearchResultAct result = start(HHSearchResultAct.class, next);
        List<String> names = expertNames(result.findViewById(R.id.recycler));
        assertTrue(names.contains("李主任") && names.contains("王教授"));
    }

    @Test
    public void emptySearchIsRefusedAndNoResultShowsTheEmptyView() {
        HHSearchAct search = start(HHSearchAct.class, new Intent());
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText("");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty key gives a toast and starts no activity.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(search).getNextStartedActivity());

        // A key that matches no expert leaves the adapter with no data and shows its empty view.
        HHSearchResultAct result = start(HHSearchResultAct.class, new Intent().putExtra("key", "无此专家"));
        RecyclerView list = result.findViewById(R.id.recycler);
        await(() -> list.getAdapter() != null);
        HHExpertAdapter adapter = (HHExpertAdapter) list.getAdapter();
        assertTrue(adapter.getData().isEmpty());
        assertTrue(adapter.hasEmptyView());
    }

    @Test
    public void expertProfileShowsPricesAndStartsAConsultation() {
        HHExpertDetailAct act = start(HHExpertDetailAct.class, new Intent().putExtra("expert_id", "10003"));
        Button consult = act.findViewById(R.id.consulation);
        // The consult button is shown only after the profile loads, so it marks the point where
        // prices are on screen.
        await(() -> consult.getVisibility() == View.VISIBLE);
        List<String> shown = texts(act.getWindow().getDecorView(), new ArrayList<>());
        // shown is passed as the failure message, so a failure lists every visible text.
        assertTrue(shown.toString(), shown.contains("¥800.0") && shown.contains("¥3000.0"));
        assertEquals(View.VISIBLE, act.findViewById(R.id.video).getVisibility());

        // Consulting creates a draft order on the server for this expert, with the plain service
        // type, before the form is started.
        consult.performClick();
        await(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent create = shadowOf(act).getNextStartedActivity();
        HHCheckExpertModel checked = (HHCheckExpertModel) create.getSerializableExtra("select_expert");
        assertEquals("王教授", checked.expert.name);
        JsonObject draft = server.store().draftOrders.get(checked.orderId);
        assertEquals("10003", draft.get("expertid").getAsString());
        assertEquals("normal", draft.get("provideType").getAsString());

        // 李主任 offers consultation and video, no operation: his page shows no third-row price
        HHExpertDetailAct li = start(HHExpertDetailAct.class, new Intent().putExtra("expert_id", "10002"));
        await(() -> li.findViewById(R.id.consulation).getVisibility() == View.VISIBLE);
        assertNotNull(withText(li.getWindow().getDecorView(), "¥500.0"));
        assertEquals(null, withText(li.getWindow().getDecorView(), "¥0.0"));
    }

    @Test
    public void discountedConsultationShowsTheRegularPriceStruckThrough() {
        // This changes the shared server data for one expert. The finally block removes the field,
        // so later tests see the regular price.
        server.store().byDoctorId("10003").info.addProperty("discountprice", 400);
        try {
            HHExpertDetailAct act = start(HHExpertDetailAct.class, new Intent().putExtra("expert_id", "10003"));
            await(() -> act.findViewById(R.id.consulation).getVisibility() == View.VISIBLE);
            TextView price = act.findViewById(R.id.first_price);
            // The discounted price shows as a bare number. The regular price sits as a sibling
            // text under the same parent.
            assertEquals("400", price.getText().toString());
            assertNotNull(withText((View) price.getParent(), "¥500.0"));
        } finally {
            server.store().byDoctorId("10003").info.remove("discountprice");
        }
    }

    @Test
    public void mdtTeamProfileListsMembersAndStartsATeamConsultation() {
        HHMdtDetailAct act = start(HHMdtDetailAct.class, new Intent().putExtra("expert_id", "MDT001"));
        RecyclerView list = act.findViewById(R.id.recycler);
        await(() -> list.getAdapter() != null);
        List<String> members = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData())
            if (((HHMdtMulitEntity) o).expertInfo != null) members.add(((HHMdtMulitEntity) o).expertInfo.name);
        assertEquals(List.of("李主任", "王教授"), members);

        act.findViewById(R.id.consulation).performClick();
        await(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent form = shadowOf(act).getNextStartedActivity();
        HHCheckExpertModel checked = (HHCheckExpertModel) form.getSerializableExtra("select_expert");
        assertEquals("肺结节多学科团队", checked.expert.name);
        // The team's draft order stores both member IDs as a JSON array, in the order the profile
        // lists them.
        assertEquals("[\"10002\",\"10003\"]", server.store().draftOrders.get(checked.orderId).get("groupExperts").toString());
        // the form opens with the team's name and price in its header
        HHCreateAct create = start(HHCreateAct.class, form);
        // The form's header fills in after it loads. The wait ends when the subtitle has text,
        // which must be the team price.
        await(() -> create.findViewById(R.id.subtitle) != null && ((TextView) create.findViewById(R.id.subtitle)).length() > 0);
        assertEquals("¥1200.0", ((TextView) create.findViewById(R.id.subtitle)).getText().toString());
        View header = (View) create.findViewById(R.id.subtitle).getParent();
        assertEquals("肺结节多学科团队", ((TextView) header.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void anExpertWhoTakesNoOrdersCannotBeConsulted() {
        HHExpertDetailAct act = start(HHExpertDetailAct.class, new Intent().putExtra("expert_id", "10005"));
        Button consult = act.findViewById(R.id.consulation);
        await(() -> consult.getVisibility() == View.VISIBLE);
        // A doctor who takes no orders gets a disabled button whose text gives the reason.
        assertFalse(consult.isEnabled());
        assertEquals("专家休假中，暂不接单", consult.getText().toString());

        HHExpertInfo info = new HHExpertInfo();
        info.doctorId = "10005";
        AtomicReference<HHCheckExpertModel> passed = new AtomicReference<>();
        // Calls the controller directly with a callback. For this doctor it must show an alert
        // with the same reason and never call the callback.
        new HHCheckExpertDataController(act).checkExpert(info, null, "normal", (m, id) -> passed.set(m));
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("专家休假中，暂不接单", message.getText().toString());
        assertEquals(null, passed.get());
    }

    @Test
    public void inviteAnotherExpertIntoAnOrder() {
        HHInviteHomeAct home = start(HHInviteHomeAct.class, new Intent().putExtra("orderId", "C1001"));
        EditText key = home.findViewById(R.id.hh_search_edit);
        key.setText("王");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HHInviteExpertAct act = start(HHInviteExpertAct.class, shadowOf(home).getNextStartedActivity());
        RecyclerView list = act.findViewById(R.id.recycler);
        await(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first data row sits after the header views. Waiting for its holder ensures it is
        // laid out before it is tapped.
        await(() -> list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()) != null);
        list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.performClick();
        // Idling lets the redraw run, so the tapped row shows its selection line.
        ShadowLooper.idleMainLooper(); // the tapped row shows as selected
        View first = list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.top_line).getVisibility());
        act.findViewById(R.id.invite).performClick();
        // Inviting sends the request and then finishes with RESULT_OK and a message naming the
        // invited expert.
        await(act::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertEquals("已邀请 王教授", shadowOf(act).getResultIntent().getStringExtra("invite"));
        // The invited expert's ID is now in the order's team on the server.
        assertTrue(server.store().consultOrders.get("C1001").getAsJsonArray("groupExperts").toString().contains("10003"));
        HHInviteHomeAct again = start(HHInviteHomeAct.class, new Intent().putExtra("orderId", "C1001"));
        // A new invite home screen shows the history label, because the search key was kept.
        assertEquals(View.VISIBLE, again.findViewById(R.id.history_text).getVisibility());
    }

    @Test
    public void aSearchWithNoExpertsEmptiesTheInviteList() {
        HHInviteExpertAct act = start(HHInviteExpertAct.class, new Intent().putExtra("orderId", "C1001").putExtra("key", "王"));
        RecyclerView list = act.findViewById(R.id.recycler);
        await(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        await(() -> list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()) != null);
        // Picks the first row, then searches again from the header's own search box.
        list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.performClick();
        EditText key = adapter.getHeaderLayout().findViewById(R.id.hh_search_edit);
        key.setText("无此专家");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> adapter.getData().isEmpty());
        assertTrue(adapter.hasEmptyView());
        // The new empty result drops the earlier pick with its row, so inviting shows the
        // select-expert-empty toast.
        act.findViewById(R.id.invite).performClick(); // the earlier pick is gone with its row
        assertEquals(act.getString(R.string.hh_select_expert_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recentExpertPickerListsExpertsConsultedBefore() {
        HHSelectExpertAct act = start(HHSelectExpertAct.class, new Intent().putExtra("P_type", "normal"));
        RecyclerView list = act.findViewById(R.id.hh_create_recycleview);
        await(() -> list.getAdapter() != null);
        List<String> names = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) names.add(((HHDoctorInfo) o).name);
        // The picker lists doctors from earlier orders, so a doctor from a seeded order must
        // appear.
        assertTrue(names.toString(), names.contains("李主任")); // the seed order C1001 went to 李主任
        // The container for recent experts is visible once the list has entries.
        assertEquals(View.VISIBLE, act.findViewById(R.id.hh_expert_liner).getVisibility());
    }
}
