package pacs.app.galmenix.com.conslulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHLoginListener;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import app.galmenix.com.hhsdk.model.HHOrderComponent;
import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationState;
import pacs.app.galmenix.com.conslulation.constants.HHGroup;
import pacs.app.galmenix.com.conslulation.dataController.HHConsListDataController;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.detail.HHDetailMenuFactory;
import pacs.app.galmenix.com.conslulation.detail.HHConsDetailMenuControl;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuViewModel;
import pacs.app.galmenix.com.conslulation.evaluation.HHEvaDataController;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.history.HHistoryDataController;
import pacs.app.galmenix.com.conslulation.mdt.data.HHDiscussDataController;
import pacs.app.galmenix.com.conslulation.model.HHConsListSectionModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;
import pacs.app.galmenix.com.conslulation.reply.sender.HHMessageContent;
import pacs.app.galmenix.com.conslulation.reply.sender.HHMessageFactory;
import pacs.app.galmenix.com.conslulation.seach.HHSearchConsultationDC;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel;
import pacs.app.galmenix.com.conslulation.visit.data.HHConfirmDataController;
import pacs.app.galmenix.com.message.HHMessageMultiEntity;
import pacs.app.galmenix.com.message.HHMessageType;
import pacs.app.galmenix.com.message.HHMessageUtils;
import pacs.app.galmenix.com.message.HHMessageViewModel;

/** Consultations (J19–J21, J23–J29, J36, J37) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest extends AppTest {
    public static final String DOCTOR = "13800000000"; // 张医生 10001: requests C1001–C1003, C1007; expert of C1004–C1006
    public static final String EXPERT = "13800000001"; // 李主任 10002: expert of C1001, C1002

    public static Context login(String phone) {
        Context c = context();
        AtomicReference<String> r = new AtomicReference<>();
        HHAccount.getInstance(c).login(phone, "123456", new HHLoginListener() {
            @Override public void onSuccess() { r.set("ok"); }
            @Override public void onFail(String error) { r.set(error); }
        });
        await(() -> r.get() != null);
        assertEquals("ok", r.get());
        return c;
    }

    /** Runs a call and gives "ok" or the server's message. */
    public static String call(java.util.function.Consumer<HHDataControllerListener> call) {
        AtomicReference<String> r = new AtomicReference<>();
        call.accept((ok, msg) -> r.set(ok ? "ok" : String.valueOf(msg)));
        await(() -> r.get() != null);
        return r.get();
    }

    public static HHConsulationModel detail(Context c, String orderId) {
        HHConsulationDetailController dc = new HHConsulationDetailController(orderId, c);
        assertEquals("ok", call(dc::requestDetail));
        return dc.mData.order;
    }

    public static List<HHCEventType> menus(Context c, HHConsulationModel order) {
        List<HHCEventType> l = new ArrayList<>();
        for (HHDetailMenuViewModel m : HHDetailMenuFactory.createControl(c, order).getBottomMenus(order.orderMessage)) l.add(m.eventType);
        return l;
    }

    public static HHMessageViewModel last(Context c, HHConsulationModel order) {
        ArrayList<HHMessageMultiEntity> list = HHMessageUtils.getMessageList(order, c);
        return list.get(list.size() - 1).getModel();
    }

    @Test
    public void j19_myConsultationsGroupedAndUpdated() {
        Context c = login(DOCTOR);
        HHConsListDataController dc = new HHConsListDataController(c);
        assertEquals("ok", call(dc::requestList));
        ArrayList<HHConsListSectionModel> rows = HHConsListViewModel.createData(dc.mData);
        List<String> titles = new ArrayList<>(), names = new ArrayList<>();
        for (HHConsListSectionModel s : rows) if (s.header) titles.add(s.title); else names.add(s.content.patientName);
        assertEquals(List.of("我的咨询", "我的讨论组", "我的回复"), titles);
        assertTrue(names.containsAll(List.of("刘海", "王芳", "周明", "赵强")));
        assertTrue(dc.haveBingliben());
        // a reply elsewhere moves C1001 on: the list shows its new state
        Context e = login(EXPERT);
        HHMessageFactory f = new HHMessageFactory(e, "C1001");
        f.updateMessageType(HHReplyType.ESupp);
        HHMessageContent m = f.getMessageContent();
        m.setmText("请补充胸部 CT。");
        assertEquals("ok", call(m::send));
        login(DOCTOR);
        assertEquals("ok", call(dc::requestList));
        for (HHConsulationModel o : dc.mData.requestOrderList)
            if (o.orderid.equals("C1001")) assertEquals("待补充", o.orderStatusTips);
    }

    @Test
    public void j20_searchByPatientName() {
        Context c = login(DOCTOR);
        HHConsListDataController list = new HHConsListDataController(c);
        assertEquals("ok", call(list::requestList));
        HHSearchConsultationDC dc = new HHSearchConsultationDC(c);
        dc.mData = list.mData;
        List<HHConsListSectionModel> found = dc.search("刘");
        assertEquals(1, found.size());
        assertEquals("C1001", found.get(0).content.orderId);
        assertEquals(0, dc.search("不存在").size());
    }

    @Test
    public void j21_historyByGroup() {
        Context c = login(DOCTOR);
        HHistoryDataController req = new HHistoryDataController(c, HHGroup.request);
        assertEquals("ok", call(req::request));
        assertEquals("C1002", req.mData.get(0).orderid);
        HHistoryDataController book = new HHistoryDataController(c, HHGroup.bingli);
        assertEquals("ok", call(book::request));
        assertEquals("C1007", book.mData.get(0).orderid);
        HHistoryDataController mdt = new HHistoryDataController(c, HHGroup.mdt);
        assertEquals("ok", call(mdt::request));
        assertTrue(mdt.mData.isEmpty());
    }

    @Test
    public void j23_detailMenusFollowTheState() {
        Context c = login(DOCTOR);
        HHConsulationModel rejected = detail(c, "C1003");
        assertEquals(List.of(HHCEventType.Cancel, HHCEventType.Change), menus(c, rejected));
        HHConsulationDetailController dc = new HHConsulationDetailController("C1003", c);
        assertEquals("ok", call(dc::cancelOrder));
        HHConsulationModel cancelled = detail(c, "C1003");
        assertEquals(HHConsulationState.GIVEUP.code, cancelled.state);
        assertEquals(List.of(HHCEventType.Resubmit), menus(c, cancelled));
        // a finished order can't be cancelled; its menus have no cancel
        HHConsulationModel finished = detail(c, "C1002");
        assertFalse(menus(c, finished).contains(HHCEventType.Cancel));
        assertEquals("当前状态不能取消", call(new HHConsulationDetailController("C1002", c)::cancelOrder));
        assertEquals("ok", call(new HHConsulationDetailController("C1001", c)::alertDicom));
    }

    @Test
    public void j24_attachmentsAreServed() throws Exception {
        Context c = login(DOCTOR);
        HHConsulationModel o = detail(c, "C1001");
        List<String> types = new ArrayList<>();
        HHOrderComponent photos = null;
        for (HHOrderComponent comp : o.orderComponent.componentBaseList) {
            types.add(comp.type);
            if (comp.type.equals("photo")) photos = comp;
        }
        assertEquals(List.of("text", "photo", "url"), types);
        HHCaseImageModel pdf = photos.caseImageList.get(1);
        assertTrue(pdf.isPdf());
        byte[] body = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(pdf.imageurl).build()).execute().body().bytes();
        assertTrue(new String(body, "US-ASCII").startsWith("%PDF"));
    }

    @Test
    public void j25_repliesAreStoredAndShownInTheThread() throws Exception {
        Context c = login(DOCTOR);
        HHMessageContent text = new HHMessageFactory(c, "C1002").getMessageContent();
        text.setmText("复查结果已出，请看。");
        assertEquals("ok", call(text::send));
        HHMessageViewModel shown = last(c, detail(c, "C1002"));
        assertEquals("复查结果已出，请看。", shown.content);
        assertTrue(shown.isMine);
        // voice: uploaded first, then sent with its key
        File voice = File.createTempFile("voice", ".amr");
        try (FileOutputStream os = new FileOutputStream(voice)) { os.write(new byte[]{1, 2, 3, 4}); }
        HHMessageContent v = new HHMessageFactory(c, "C1002").getMessageContent();
        v.setmSundUrl(voice.getAbsolutePath());
        assertEquals("ok", call(v::send));
        shown = last(c, detail(c, "C1002"));
        assertEquals(HHMessageType.voice, shown.type);
        assertTrue(shown.voiceUrl.startsWith("http://127.0.0.1"));
        // video: sent as an image list after its upload
        File video = File.createTempFile("clip", ".mp4");
        try (FileOutputStream os = new FileOutputStream(video)) { os.write(new byte[]{0, 0, 0, 24}); }
        HHMessageContent vid = new HHMessageFactory(c, "C1002").getMessageContent();
        AtomicReference<String> ready = new AtomicReference<>();
        vid.setImagePaths(new ArrayList<>(List.of(video.getAbsolutePath())), false, new HHMessageContent.OnMessageContent() {
            @Override public void onSuccess() { ready.set("ok"); }
            @Override public void onError(String error) { ready.set(error); }
        });
        assertEquals("ok", ready.get());
        assertEquals("ok", call(vid::send));
        shown = last(c, detail(c, "C1002"));
        assertEquals(HHMessageType.image, shown.type);
        assertTrue(shown.isVideo());
    }

    @Test
    public void emptyReplyIsRefused() {
        Context c = login(DOCTOR);
        HHMessageContent empty = new HHMessageFactory(c, "C1002").getMessageContent();
        assertEquals("回复内容不能为空", call(empty::send));
    }

    @Test
    public void j28_rateAFinishedOrder() {
        Context c = login(DOCTOR);
        HHEvaDataController dc = new HHEvaDataController(c);
        dc.requestTagList(1);
        await(() -> dc.mData != null);
        assertEquals(3, dc.getShowTaglist(5).size());
        assertEquals("订单完成后才能评价", call(l -> dc.submit(ImmutableMap.of("role", 1, "orderId", "C1001", "isGood", 5, "comments", "", "tagIdList", List.of(1)), l)));
        assertEquals("ok", call(l -> dc.submit(ImmutableMap.of("role", 1, "orderId", "C1002", "isGood", 4, "comments", "很好", "tagIdList", List.of(4, 5)), l)));
        HHConsulationDetailController detail = new HHConsulationDetailController("C1002", c);
        assertEquals("ok", call(detail::requestDetail));
        assertEquals(4f, Float.parseFloat(detail.mData.feedbackStar), 0f);
    }

    @Test
    public void j29_mdtDiscussionThread() {
        Context c = login(DOCTOR); // 10001 is one of C1006's MDT experts
        HHDiscussDataController dc = new HHDiscussDataController(c, "C1006");
        assertEquals("ok", call(dc::getMdtTalk));
        assertEquals(1, dc.mData.orderaskList.size());
        HHMessageFactory f = new HHMessageFactory(c, "C1006");
        f.updateMessageType(HHReplyType.Discuss);
        HHMessageContent m = f.getMessageContent();
        m.setmText("同意先做基因检测。");
        assertEquals("ok", call(m::send));
        assertEquals("ok", call(dc::getMdtTalk));
        ArrayList<HHMessageMultiEntity> thread = HHMessageUtils.getMessageList(dc.mData.orderaskList, c);
        assertEquals(2, thread.size());
        assertEquals("同意先做基因检测。", thread.get(1).getModel().content);
    }

    @Test
    public void j36_visitConfirmTimeAndPrice() {
        Context c = login(DOCTOR); // expert of the visit order C1005
        HHConfirmDataController dc = new HHConfirmDataController(c, "C1005");
        ImmutableMap.Builder<String, Object> noTime = ImmutableMap.<String, Object>builder().put("priceType", "含差旅").put("feidaoTime", 0L).put("feidaoDescn", "");
        assertEquals("请选择时间", call(l -> dc.submit(noTime, l)));
        long time = System.currentTimeMillis() / 1000 + 86400;
        ImmutableMap.Builder<String, Object> p = ImmutableMap.<String, Object>builder().put("priceType", "含差旅").put("feidaoTime", time).put("feidaoDescn", "上午手术");
        assertEquals("ok", call(l -> dc.submit(p, l)));
        HHConsulationModel o = detail(c, "C1005");
        assertEquals(HHConsulationState.CONFIRM.code, o.state);
        HHConsDetailMenuControl control = HHDetailMenuFactory.createControl(c, o);
        assertTrue(control.showKeyBoard());
    }

    @Test
    public void j37_acceptACaseRecordOrder() {
        Context c = login(DOCTOR); // expert of the case-record order C1004
        HHConsulationModel o = detail(c, "C1004");
        assertEquals(List.of(HHCEventType.Refuse, HHCEventType.Accept_Shuzhong), menus(c, o));
        HHConsulationDetailController dc = new HHConsulationDetailController("C1004", c);
        assertEquals("ok", call(dc::accept));
        assertEquals(HHConsulationState.ACCEPTED.code, detail(c, "C1004").state);
        assertEquals("订单已处理", call(dc::accept));
    }
}
