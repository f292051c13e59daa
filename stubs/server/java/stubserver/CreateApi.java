/*
 * Stand-in for the backend's order-creation API: the form's components of an order, saving it as a
 * draft or submitting it (it then lives in Store.consultOrders, which ConsultationApi lists),
 * deleting a draft, cancelling; the immuno, detection and gene items; a meter page; and the
 * hospital-internal orders (list, history, finish, the experts of the doctor's own hospital).
 * Component templates and items are seeded from stubserver/create.json.
 */
package stubserver;

import static stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;
import stubserver.Store.Account;

class CreateApi implements StubServer.Api {
    static final String INNER = "KEYAN_HOSPTIAL_INTERNAL";
    static final int DRAFT = -1, SUBMIT = 0, FINISHED = 2, GIVEUP = 9;
    private Store st;
    private JsonObject seed;

    @Override
    public void register(StubServer s) {
        st = s.store();
        seed = Store.readSeed("create");
        s.route("/ordercreate/getComponents", Auth.REQUIRED, r -> {
            String id = r.need("orderId", "订单不存在");
            JsonObject o = st.consultOrders.get(id);
            if (o == null) o = fresh(r, id);
            else if (!mine(r, o)) throw new ApiError(400, "订单不存在");
            return model(o);
        });
        s.route("/ordercreate/update_order", Auth.REQUIRED, r -> {
            if (r.json == null || !r.json.isJsonObject()) throw new ApiError(400, "参数错误");
            return model(save(r, r.json.getAsJsonObject()));
        });
        s.route("/ordercreate/deleteDraft", Auth.REQUIRED, r -> {
            JsonObject o = own(r);
            if (o.get("state").getAsInt() > SUBMIT || st.paidOrders.contains(str(o, "orderid"))) throw new ApiError(400, "订单已提交，不能删除");
            st.consultOrders.remove(str(o, "orderid"));
            return new JsonObject();
        });
        s.route("/ordercreate/cancelOrder", Auth.REQUIRED, r -> {
            JsonObject o = own(r);
            if (o.get("state").getAsInt() != SUBMIT) throw new ApiError(400, "订单当前状态不能取消");
            o.addProperty("state", GIVEUP);
            return new JsonObject();
        });
        s.route("/immuno/getImmunoList", Auth.REQUIRED, r -> seed.get("immuno"));
        s.route("/immuno/getDetectionItemList", Auth.REQUIRED, r -> seed.get("detection"));
        s.route("/gene/getGeneItemList", Auth.REQUIRED, r -> {
            r.need("orderId", "订单不存在");
            return seed.get("genes");
        });
        s.route("/meter/pain.html", Auth.NONE, r -> StubServer.Raw.html("<html><head><title>疼痛评估</title></head><body>疼痛评分(0-10)：<input id=s type=number>"
                + "<button onclick=\"WVJBInterface.notice(JSON.stringify({handlerName:'saveCallback',data:JSON.stringify({score:s.value})}))\">保存</button><script>"
                + "window.WebViewJavascriptBridge={_handleMessageFromJava:function(m){if(m.handlerName=='fillData'&&m.data)s.value=JSON.parse(m.data).score}}"
                + "</script></body></html>"));
        s.route("/inner/expertList", Auth.REQUIRED, r -> {
            JsonArray list = new JsonArray();
            for (Account a : st.accounts)
                if (a != r.account && a.info.get("expertstatus").getAsInt() >= 0 && sameHospital(a, r.account)) list.add(st.doctor(a.doctorId()));
            return list;
        });
        s.route("/inner/orderList", Auth.REQUIRED, r -> {
            String me = r.account.doctorId();
            JsonArray req = new JsonArray(), resp = new JsonArray();
            for (JsonObject o : st.consultOrders.values()) {
                int state = o.get("state").getAsInt();
                if (!INNER.equals(str(o, "orderType")) || state == FINISHED || state == GIVEUP) continue;
                if (me.equals(str(o, "doctorid"))) req.add(model(o));
                else if (me.equals(str(o, "expertid")) && state != DRAFT) resp.add(model(o));
            }
            JsonObject m = new JsonObject();
            m.add("requestOrderList", req);
            m.add("responseOrderList", resp);
            m.add("deptOrderList", new JsonArray());
            return m;
        });
        s.route("/inner/historyList", Auth.REQUIRED, r -> {
            String me = r.account.doctorId();
            JsonArray list = new JsonArray();
            for (JsonObject o : st.consultOrders.values())
                if (INNER.equals(str(o, "orderType")) && o.get("state").getAsInt() == FINISHED
                        && (me.equals(str(o, "doctorid")) || me.equals(str(o, "expertid")))) list.add(model(o));
            return list;
        });
        s.route("/inner/finishOrder", Auth.REQUIRED, r -> {
            JsonObject o = st.consultOrders.get(r.need("orderId", "订单不存在"));
            String me = r.account.doctorId();
            if (o == null || !INNER.equals(str(o, "orderType")) || !(me.equals(str(o, "doctorid")) || me.equals(str(o, "expertid"))))
                throw new ApiError(400, "订单不存在");
            if (o.get("state").getAsInt() == DRAFT) throw new ApiError(400, "订单尚未提交");
            o.addProperty("state", FINISHED);
            return new JsonObject();
        });
    }

    /**
     * An order that checking the expert opened (Store.draftOrders) with the components of its
     * service; with oldOrderId (another expert for the same case) the old order's content is taken over.
     */
    private JsonObject fresh(Req r, String id) {
        JsonObject d = st.draftOrders.get(id);
        if (d == null || !r.account.doctorId().equals(str(d, "doctorid"))) throw new ApiError(400, "订单不存在");
        JsonObject o = d.deepCopy();
        Account expert = st.byDoctorId(str(o, "expertid"));
        if (expert != null && sameHospital(expert, r.account) && props(r.account).contains(INNER)) {
            o.addProperty("orderType", INNER);
            o.addProperty("price", 0);
        }
        String type = INNER.equals(str(o, "orderType")) ? "inner" : str(o, "provideType");
        JsonObject templates = seed.getAsJsonObject("templates");
        JsonArray comps = (templates.has(type) ? templates.getAsJsonArray(type) : templates.getAsJsonArray("normal")).deepCopy();
        for (JsonElement c : comps) // meter links point at this server's meter pages
            if ("url".equals(str(c.getAsJsonObject(), "type"))) for (JsonElement l : c.getAsJsonObject().getAsJsonArray("contentCaseImageList"))
                l.getAsJsonObject().addProperty("imageurl", st.url(str(l.getAsJsonObject(), "imageurl")));
        o.add("components", comps);
        o.add("patient", new JsonObject());
        String oldId = r.param("oldOrderId") != null ? r.param("oldOrderId") : str(o, "oldOrderId");
        JsonObject old = oldId == null ? null : st.consultOrders.get(oldId);
        if (old != null && mine(r, old)) {
            o.add("patient", old.get("patient").deepCopy());
            for (String k : new String[]{"objective", "currentDescn"}) if (old.has(k)) o.add(k, old.get(k));
            for (JsonElement c : comps) {
                JsonObject oc = byId(old.getAsJsonArray("components"), c.getAsJsonObject().get("componentId").getAsInt());
                if (oc == null) continue;
                for (String k : new String[]{"text", "contentCaseImageList"}) if (oc.has(k)) c.getAsJsonObject().add(k, oc.get(k).deepCopy());
            }
        }
        return o;
    }

    /** Keeps the form as the app sent it: a draft (state -1) or a submitted order (state 0). */
    private JsonObject save(Req r, JsonObject m) {
        String id = str(m, "orderid");
        if (id == null) throw new ApiError(400, "订单不存在");
        JsonObject o = st.consultOrders.get(id);
        if (o == null) o = fresh(r, id);
        else if (!r.account.doctorId().equals(str(o, "doctorid"))) throw new ApiError(400, "订单不存在");
        int now = o.has("state") ? o.get("state").getAsInt() : DRAFT;
        if (st.consultOrders.containsKey(id) && now != DRAFT && now != SUBMIT) throw new ApiError(400, "订单当前状态不能修改");
        int state = m.has("state") && m.get("state").getAsInt() == DRAFT ? DRAFT : SUBMIT;
        JsonObject patient = m.has("patient") && m.get("patient").isJsonObject() ? m.getAsJsonObject("patient") : new JsonObject();
        if (str(patient, "patientCode") != null) { // the quick form sends the admission number: the patient is the hospital's record
            JsonObject h = st.hospital(str(r.account.info, "hospitalid"));
            JsonObject known = h == null || !h.has("patients") ? null : Store.byId(h.getAsJsonArray("patients"), "patientCode", str(patient, "patientCode"));
            if (known == null) throw new ApiError(400, "未找到该住院号的患者");
            for (var e : known.entrySet()) patient.add(e.getKey(), e.getValue());
        }
        JsonArray comps = m.has("orderComponent") && m.get("orderComponent").isJsonObject() && m.getAsJsonObject("orderComponent").has("componentBaseList")
                ? m.getAsJsonObject("orderComponent").getAsJsonArray("componentBaseList") : o.getAsJsonArray("components");
        if (state == SUBMIT) {
            if (str(patient, "patientname") == null && str(patient, "patientCode") == null) throw new ApiError(400, "请填写患者姓名");
            for (JsonElement e : comps) {
                JsonObject c = e.getAsJsonObject();
                boolean empty = str(c, "text") == null && (!c.has("contentCaseImageList") || !c.get("contentCaseImageList").isJsonArray()
                        || c.getAsJsonArray("contentCaseImageList").isEmpty());
                if (c.has("isMust") && c.get("isMust").getAsInt() == 1 && "text".equals(str(c, "type")) && empty)
                    throw new ApiError(400, "请填写" + str(c, "name"));
            }
        }
        o.add("patient", patient);
        o.add("components", comps);
        for (String k : new String[]{"objective", "currentDescn"}) if (m.has(k)) o.add(k, m.get(k));
        o.addProperty("state", state);
        if (!o.has("createtime")) o.addProperty("createtime", System.currentTimeMillis());
        if (state == SUBMIT && o.has("projectId")) project(o);
        if (state == SUBMIT && str(o, "oldOrderId") != null) {
            JsonObject old = st.consultOrders.get(str(o, "oldOrderId"));
            if (old != null && mine(r, old) && old.get("state").getAsInt() != FINISHED) old.addProperty("state", GIVEUP);
        }
        st.consultOrders.put(id, o);
        st.draftOrders.remove(id);
        return o;
    }

    /** A submitted case of a project (FindApi's checkOrderShow marked its draft) is a project order. */
    private void project(JsonObject o) {
        o.addProperty("orderType", "WLD");
        for (JsonObject p : st.projectOrders) if (p.get("orderId").getAsString().equals(str(o, "orderid"))) return;
        JsonObject patient = o.getAsJsonObject("patient"), p = new JsonObject();
        Account expert = st.byDoctorId(str(o, "expertid"));
        p.addProperty("doctorId", str(o, "doctorid"));
        p.add("projectId", o.get("projectId"));
        p.addProperty("orderId", str(o, "orderid"));
        p.add("expertName", expert == null ? null : expert.info.get("name"));
        p.addProperty("patientName", str(patient, "patientname"));
        p.addProperty("sex", str(patient, "patientsex"));
        p.addProperty("age", str(patient, "patientage"));
        p.addProperty("submitTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        p.addProperty("wldStatus", 1);
        p.add("isMany", o.get("isMany"));
        p.addProperty("componentIds", "");
        st.projectOrders.add(p);
    }

    /** The order as HHConsulationModel reads it. */
    private JsonObject model(JsonObject o) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"orderid", "doctorid", "expertid", "state", "provideType", "orderType", "objective", "currentDescn",
                "price", "createtime", "serviceGroupName", "serviceExpertName", "patient"})
            if (o.has(k)) v.add(k, o.get(k));
        float price = o.has("price") ? o.get("price").getAsFloat() : 0;
        boolean paid = st.settled(o);
        v.addProperty("ispay", paid ? 1 : 0);
        v.addProperty("payMoney", paid ? price : 0);
        v.addProperty("needPayMoney", paid ? 0 : price);
        v.addProperty("isIgnorePay", price <= 0 ? 1 : 0);
        v.addProperty("actionSource", "android");
        JsonObject doctor = st.doctor(str(o, "doctorid")), expert = st.doctor(str(o, "expertid"));
        if (doctor != null) {
            v.add("doctor", doctor);
            v.add("doctorname", doctor.get("name"));
            v.add("hospitalname", doctor.get("hospital"));
        }
        if (expert != null) v.add("serviceExpertName", expert.get("name"));
        JsonObject comp = new JsonObject();
        comp.add("componentBaseList", o.has("components") ? o.get("components").deepCopy() : new JsonArray());
        v.add("orderComponent", comp);
        JsonObject service = new JsonObject();
        service.add("expertid", o.get("expertid"));
        service.add("provideType", o.get("provideType"));
        service.add("expertList", st.experts(o));
        v.add("orderService", service);
        v.addProperty("orderStatusTips", o.get("state").getAsInt() == DRAFT ? "草稿" : "");
        return v;
    }

    private JsonObject own(Req r) {
        JsonObject o = st.consultOrders.get(r.need("orderId", "订单不存在"));
        if (o == null || !mine(r, o)) throw new ApiError(400, "订单不存在");
        return o;
    }

    private static boolean mine(Req r, JsonObject o) { return r.account.doctorId().equals(str(o, "doctorid")); }

    private static boolean sameHospital(Account a, Account b) {
        return a.info.has("hospitalid") && b.info.has("hospitalid") && a.info.get("hospitalid").getAsString().equals(b.info.get("hospitalid").getAsString());
    }

    private static String props(Account a) { return a.info.has("properties") ? a.info.get("properties").toString() : ""; }

    private static JsonObject byId(JsonArray list, int componentId) {
        if (list != null) for (JsonElement e : list)
            if (e.getAsJsonObject().has("componentId") && e.getAsJsonObject().get("componentId").getAsInt() == componentId) return e.getAsJsonObject();
        return null;
    }
}
