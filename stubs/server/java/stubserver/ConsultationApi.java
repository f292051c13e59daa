/*
 * Stand-in for the backend's consultation API (orders, replies, MDT talk, evaluation, visit
 * confirm): orders live in Store.consultOrders, seeded from stubserver/consultation.json.
 */
package stubserver;

import static stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;

public class ConsultationApi implements StubServer.Api {
    /** Order states as the app's HHConsulationState codes. */
    static final int SUBMIT = 0, ACCEPTED = 1, FINISHED = 2, REJECTED = 3, GIVEUP = 9, CONFIRM = 12, ADDSUPPLEMENT = 15;
    /** States whose orders show in history rather than in "my consultations". */
    static final Set<Integer> DONE = Set.of(FINISHED, GIVEUP, 10, 13);

    private Store st;
    private JsonArray tags;
    private int nextAsk = 1;

    @Override
    public void register(StubServer s) {
        st = s.store();
        JsonObject seed = Store.readSeed("consultation");
        tags = seed.getAsJsonArray("evaluationTags");
        // each hospital's imaging-room code, which the nurse reminder sends
        for (Store.Account a : st.accounts)
            if (a.info.has("tHospital") && !a.info.getAsJsonObject("tHospital").has("yingxiangCode"))
                a.info.getAsJsonObject("tHospital").addProperty("yingxiangCode", "YX" + a.info.get("hospitalid").getAsString());
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            relTime(o, now);
            for (String list : new String[]{"asks", "talks"})
                if (o.has(list)) for (JsonElement a : o.getAsJsonArray(list)) {
                    relTime(a.getAsJsonObject(), now);
                    a.getAsJsonObject().addProperty("id", nextAsk++);
                }
            st.consultOrders.put(o.get("orderid").getAsString(), o);
        }
        st.files.putIfAbsent("report-C1001.pdf", ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\n"
                + "trailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
        st.files.putIfAbsent("page-C1001.html", "<html><body><h3>检查说明</h3><p>请空腹检查。</p></body></html>".getBytes(StandardCharsets.UTF_8));

        s.route("/orderplan/order_list", Auth.REQUIRED, r -> {
            String me = r.account.doctorId();
            JsonObject m = new JsonObject();
            JsonArray req = new JsonArray(), resp = new JsonArray(), dept = new JsonArray();
            int bingli = 0;
            for (JsonObject o : st.consultOrders.values()) {
                if ("BINGLI".equals(str(o, "orderType")) && me.equals(str(o, "doctorid"))) bingli++;
                if (DONE.contains(o.get("state").getAsInt())) continue;
                if (me.equals(str(o, "doctorid"))) req.add(view(o, r.account));
                else if ("DEPT".equals(str(o, "orderType")) && isExpert(o, me)) dept.add(view(o, r.account));
                else if (isExpert(o, me)) resp.add(view(o, r.account));
            }
            m.add("requestOrderList", req);
            m.add("responseOrderList", resp);
            m.add("deptOrderList", dept);
            m.addProperty("bingliOrderList", bingli);
            return m;
        });
        s.route("/orderplan/history_request", Auth.REQUIRED, r -> history(r, o -> r.account.doctorId().equals(str(o, "doctorid")) && !"BINGLI".equals(str(o, "orderType"))));
        s.route("/orderplan/history_bingli", Auth.REQUIRED, r -> history(r, o -> r.account.doctorId().equals(str(o, "doctorid")) && "BINGLI".equals(str(o, "orderType"))));
        s.route("/orderplan/history_response", Auth.REQUIRED, r -> {
            String type = r.param("order_type") == null ? "COMMON" : r.param("order_type");
            String me = r.account.doctorId();
            return history(r, o -> isExpert(o, me) && switch (type) {
                case "MDT" -> "MDT".equals(str(o, "serviceGroupName"));
                case "DEPT" -> "DEPT".equals(str(o, "orderType"));
                default -> !"MDT".equals(str(o, "serviceGroupName")) && !"DEPT".equals(str(o, "orderType"));
            });
        });
        s.route("/orderplan/order_detail", Auth.REQUIRED, r -> {
            JsonObject o = party(r);
            JsonObject d = new JsonObject();
            d.add("order", view(o, r.account));
            d.add("feedbackStar", o.has("evaluation") ? o.getAsJsonObject("evaluation").get("isGood") : null);
            return d;
        });
        s.route("/orderplan/cancel_order", Auth.REQUIRED, r -> {
            JsonObject o = own(r);
            int state = o.get("state").getAsInt();
            if (state != SUBMIT && state != REJECTED && state != -1 && state != 4) throw new ApiError(400, "当前状态不能取消");
            o.addProperty("state", GIVEUP);
            return null;
        });
        s.route("/orderplan/close_ask", Auth.REQUIRED, r -> {
            JsonObject o = party(r);
            if (!isExpert(o, r.account.doctorId())) throw new ApiError(400, "只有专家可以关闭提问");
            o.addProperty("isask", 0);
            return null;
        });
        s.route("/orderplan/remind_nurse", Auth.REQUIRED, r -> {
            JsonObject o = party(st, r, "orderid");
            o.addProperty("nurseReminded", r.param("yingxiangCode") == null ? "" : r.param("yingxiangCode"));
            return null;
        });
        StubServer.Handler accept = r -> {
            JsonObject o = party(r);
            if (!isExpert(o, r.account.doctorId())) throw new ApiError(400, "只有专家可以接受订单");
            if (o.get("state").getAsInt() != SUBMIT) throw new ApiError(400, "订单已处理");
            o.addProperty("state", ACCEPTED);
            return null;
        };
        s.route("/orderplan/accept_order", Auth.REQUIRED, accept);
        s.route("/ordercreate/expert/acceptOrder", Auth.REQUIRED, accept); // the case-record (shuzhong) screen's accept
        s.route("/orderplan/mdt_msg_count", Auth.REQUIRED, r -> {
            JsonObject o = party(r);
            JsonObject m = new JsonObject();
            int seen = o.has("talkSeen") ? o.get("talkSeen").getAsInt() : 0;
            m.addProperty("count", Math.max(0, arr(o, "talks").size() - seen));
            return m;
        });
        s.route("/orderplan/mdt_talk", Auth.REQUIRED, r -> {
            JsonObject o = party(r);
            o.addProperty("talkSeen", arr(o, "talks").size());
            JsonObject m = new JsonObject();
            m.add("orderaskList", asks(arr(o, "talks")));
            return m;
        });
        s.route("/orderplan/evaluate_tags", Auth.REQUIRED, r -> {
            long role = r.num("role", 1); // 1: the doctor rates the expert, 2: the expert rates the doctor
            JsonArray list = new JsonArray();
            for (JsonElement t : tags) if (t.getAsJsonObject().get("role").getAsLong() == role) list.add(t);
            JsonObject m = new JsonObject();
            m.add("tags", list);
            return m;
        });
        s.route("/orderplan/evaluate_order", Auth.REQUIRED, r -> {
            JsonObject o = party(r);
            long star = r.num("isGood", 0);
            if (star < 1 || star > 5) throw new ApiError(400, "请选择评价星级");
            if (o.get("state").getAsInt() != FINISHED) throw new ApiError(400, "订单完成后才能评价");
            JsonObject e = new JsonObject();
            e.addProperty("isGood", String.valueOf(star));
            e.addProperty("role", r.param("role"));
            e.addProperty("comments", r.param("comments") == null ? "" : r.param("comments"));
            e.addProperty("tagIdList", r.param("tagIdList"));
            o.add("evaluation", e);
            o.addProperty("iscomment", 1);
            return null;
        });
        s.route("/ordercreate/confirm_visit", Auth.REQUIRED, r -> {
            JsonObject o = party(r);
            if (!isExpert(o, r.account.doctorId())) throw new ApiError(400, "只有专家可以确认");
            long time = r.num("feidaoTime", 0);
            if (time <= 0) throw new ApiError(400, "请选择时间");
            String way = r.need("priceType", "请选择费用方式");
            o.addProperty("feidaoTime", String.valueOf(time));
            o.addProperty("feidaoPriceType", way);
            JsonObject a = ask(r.account.doctorId(), 2, 100, "已确认出诊：" + way + (r.param("feidaoDescn") == null ? "" : "，" + r.param("feidaoDescn")));
            arr(o, "asks").add(a);
            JsonObject pay = ask(r.account.doctorId(), 2, 100, "请支付出诊费用");
            pay.addProperty("contentType", "pay"); // the requester's pay cell (HHMessageType.pay)
            arr(o, "asks").add(pay);
            o.addProperty("state", CONFIRM);
            return null;
        });
        // replies and messages: the status says what they are (HHReplyType / HHMessageStatus)
        s.route("/orderplan/add_ask", Auth.REQUIRED, r -> reply(r, false));
        s.route("/orderplan/reply_order", Auth.REQUIRED, r -> reply(r, true));
        s.route("/orderplan/ask_supplement", Auth.REQUIRED, r -> reply(r, true));
        s.route("/orderplan/refuse_order", Auth.REQUIRED, r -> reply(r, true));
        s.route("/orderplan/reply_ask", Auth.REQUIRED, r -> reply(r, true));
        s.route("/orderplan/discuss", Auth.REQUIRED, r -> reply(r, true));
    }

    private Object reply(Req r, boolean expertSide) {
        JsonObject o = party(r);
        String me = r.account.doctorId();
        if (expertSide ? !isExpert(o, me) : !me.equals(str(o, "doctorid"))) throw new ApiError(400, "无权回复该订单");
        String comments = r.param("comments");
        JsonArray images = r.param("caseImageList") == null ? new JsonArray() : JsonParser.parseString(r.param("caseImageList")).getAsJsonArray();
        if (comments == null && r.param("contentSound") == null && images.isEmpty() && r.param("patientDirs") == null)
            throw new ApiError(400, "回复内容不能为空");
        int status = (int) r.num("status", 2);
        int state = o.get("state").getAsInt();
        if (state == GIVEUP) throw new ApiError(400, "订单已取消");
        JsonObject a = ask(me, expertSide ? 2 : 1, status, comments);
        if (r.param("contentSound") != null) a.addProperty("contentSound", r.param("contentSound"));
        for (JsonElement i : images) {
            JsonObject im = i.getAsJsonObject();
            if (im.has("s3key")) im.addProperty("imageurl", "/files/" + im.get("s3key").getAsString());
            if (im.has("s3key")) im.addProperty("smallImage", "/files/" + im.get("s3key").getAsString());
        }
        if (!images.isEmpty()) a.add("caseImageList", images);
        if (r.param("contentType") != null) a.addProperty("contentType", r.param("contentType"));
        if (r.param("commentsExtends") != null) a.addProperty("commentsExtends", r.param("commentsExtends"));
        if (r.param("patientDirs") != null) {
            JsonObject p = o.getAsJsonObject("patient");
            p.addProperty("patientdirs", r.param("patientDirs"));
        }
        switch (status) {
            case 100 -> { o.addProperty("state", FINISHED); o.addProperty("isask", 1); }
            case 201 -> o.addProperty("state", ADDSUPPLEMENT);
            case 203 -> o.addProperty("state", REJECTED);
            case 4 -> { if (state == ADDSUPPLEMENT) o.addProperty("state", ACCEPTED); }
            case 300 -> o.addProperty("feedbackDone", true);
            default -> { }
        }
        if (status == 202) arr(o, "talks").add(a);
        else arr(o, "asks").add(a);
        JsonObject m = new JsonObject();
        m.addProperty("id", a.get("id").getAsInt());
        return m;
    }

    private JsonObject ask(String doctorId, int role, int status, String comments) {
        JsonObject a = new JsonObject();
        a.addProperty("id", nextAsk++);
        a.addProperty("userid", doctorId);
        a.addProperty("role", role);
        a.addProperty("status", status);
        if (comments != null) a.addProperty("comments", comments);
        a.addProperty("createtime", System.currentTimeMillis());
        return a;
    }

    private JsonArray history(Req r, java.util.function.Predicate<JsonObject> which) {
        JsonArray list = new JsonArray();
        List<JsonObject> all = new ArrayList<>(st.consultOrders.values());
        for (JsonObject o : all) if (DONE.contains(o.get("state").getAsInt()) && which.test(o)) list.add(view(o, r.account));
        return list;
    }

    /** The order as HHConsulationModel reads it, with the buttons the viewer may use. */
    private JsonObject view(JsonObject o, Store.Account viewer) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"orderid", "doctorid", "expertid", "state", "provideType", "orderType", "objective", "currentDescn",
                "price", "createtime", "serviceGroupName", "serviceExpertName", "feidaoTime", "isask", "iscomment", "provideTime"})
            if (o.has(k)) v.add(k, o.get(k));
        boolean paid = st.settled(o);
        v.addProperty("ispay", paid ? 1 : 0);
        v.addProperty("needPayMoney", paid ? 0 : o.get("price").getAsDouble());
        v.addProperty("actionSource", "android");
        JsonObject doctor = st.doctor(str(o, "doctorid")), expert = st.doctor(str(o, "expertid"));
        v.add("doctor", doctor);
        if (doctor != null) {
            v.add("doctorname", doctor.get("name"));
            v.add("hospitalname", doctor.get("hospital"));
            v.add("doctorUuid", doctor.get("uuid"));
        }
        if (expert != null) v.add("serviceExpertName", expert.get("name"));
        v.add("patient", o.get("patient"));
        JsonObject comp = new JsonObject();
        JsonArray comps = new JsonArray();
        for (JsonElement c : arr(o, "components")) {
            JsonObject cc = c.getAsJsonObject().deepCopy();
            if (cc.has("contentCaseImageList")) for (JsonElement i : cc.getAsJsonArray("contentCaseImageList"))
                for (String k : new String[]{"imageurl", "smallImage"}) {
                    JsonObject im = i.getAsJsonObject();
                    if (im.has(k)) im.addProperty(k, st.url(im.get(k).getAsString()));
                }
            comps.add(cc);
        }
        comp.add("componentBaseList", comps);
        v.add("orderComponent", comp);
        JsonObject service = new JsonObject();
        service.add("expertid", o.get("expertid"));
        service.add("provideType", o.get("provideType"));
        service.add("expertList", st.experts(o));
        v.add("orderService", service);
        JsonArray thread = new JsonArray();
        for (JsonElement a : arr(o, "asks")) // the pay cell is the requester's, until the order is paid
            if (!"pay".equals(str(a.getAsJsonObject(), "contentType")) || !paid && viewer.doctorId().equals(str(o, "doctorid"))) thread.add(a);
        v.add("orderaskList", asks(thread));
        v.add("orderMessage", message(o, viewer.doctorId()));
        v.addProperty("orderStatusTips", switch (o.get("state").getAsInt()) {
            case SUBMIT -> "待接受"; case ACCEPTED -> "已接受"; case FINISHED -> "已完成"; case REJECTED -> "已拒绝";
            case GIVEUP -> "已取消"; case CONFIRM -> "待确认"; case ADDSUPPLEMENT -> "待补充"; default -> "";
        });
        // the nurse (channel "1") has not copied the images yet: the app offers to remind her
        JsonObject p = o.has("patient") && o.get("patient").isJsonObject() ? o.getAsJsonObject("patient") : new JsonObject();
        String image = p.has("patientimage") && !p.get("patientimage").isJsonNull() ? p.get("patientimage").getAsString() : "";
        if (o.get("state").getAsInt() == SUBMIT && image.contains("\"dicomUploadChannel\":\"1\"") && !p.has("patientdirs"))
            v.addProperty("orderStatusTips", "未拷片");
        return v;
    }

    private JsonObject message(JsonObject o, String me) {
        int state = o.get("state").getAsInt();
        boolean expert = isExpert(o, me) && !me.equals(str(o, "doctorid"));
        JsonObject m = new JsonObject();
        m.addProperty("msg", switch (state) {
            case SUBMIT -> expert ? "新订单，请尽快处理" : "等待专家接受";
            case ACCEPTED -> expert ? "请尽快回复" : "专家已接受，等待回复";
            case FINISHED -> "专家已回复";
            case REJECTED -> "专家已拒绝，可更换专家";
            case GIVEUP -> "订单已取消";
            case CONFIRM -> "专家已确认出诊";
            case ADDSUPPLEMENT -> expert ? "等待医生补充资料" : "专家要求补充资料";
            default -> "";
        });
        boolean act = expert ? state == SUBMIT || state == ACCEPTED : state == ADDSUPPLEMENT || state == REJECTED;
        m.addProperty("color", act ? "#F5222D" : "");
        boolean open = state == SUBMIT || state == ACCEPTED || state == ADDSUPPLEMENT;
        m.addProperty("showRefuseButton", expert && open);
        m.addProperty("showNeedMoreButton", expert && open);
        m.addProperty("replyShowNeedMoreButton", expert && (state == SUBMIT || state == ACCEPTED));
        m.addProperty("showSelfReplyButton", expert && (open || state == FINISHED));
        m.addProperty("askButtion", expert && state == FINISHED && o.has("isask") && o.get("isask").getAsInt() == 1);
        m.addProperty("needDoctorFeedback", !expert && state == FINISHED && o.has("needFeedback") && !o.has("feedbackDone"));
        m.addProperty("showImmuno", 0);
        return m;
    }

    private JsonArray asks(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.add("doctor", st.doctor(str(a, "userid")));
            if (a.has("contentSound")) a.addProperty("contentSound", st.url("/files/" + a.get("contentSound").getAsString()));
            if (a.has("caseImageList")) for (JsonElement i : a.getAsJsonArray("caseImageList"))
                for (String k : new String[]{"imageurl", "smallImage"}) {
                    JsonObject im = i.getAsJsonObject();
                    if (im.has(k)) im.addProperty(k, st.url(im.get(k).getAsString()));
                }
            out.add(a);
        }
        return out;
    }

    static boolean isExpert(JsonObject o, String me) {
        if (me.equals(str(o, "expertid"))) return true;
        for (JsonElement e : arr(o, "groupExperts")) if (me.equals(e.getAsString())) return true;
        return false;
    }

    private JsonObject party(Req r) { return party(st, r, "orderId"); }

    /** The order of the request's key, which the caller requested or serves as an expert (MDT members included). */
    static JsonObject party(Store st, Req r, String key) {
        JsonObject o = st.consultOrders.get(r.need(key, "订单不存在"));
        String me = r.account.doctorId();
        if (o == null || !(me.equals(str(o, "doctorid")) || isExpert(o, me))) throw new ApiError(400, "订单不存在");
        return o;
    }

    /** The caller's own (requested) order. */
    private JsonObject own(Req r) {
        JsonObject o = party(r);
        if (!r.account.doctorId().equals(str(o, "doctorid"))) throw new ApiError(400, "只能取消自己的订单");
        return o;
    }

    private static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static void relTime(JsonObject o, long now) {
        if (o.has("createtime") && o.get("createtime").getAsLong() <= 0) o.addProperty("createtime", now + o.get("createtime").getAsLong());
    }
}
