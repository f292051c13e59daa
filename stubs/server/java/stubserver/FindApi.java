/*
 * Stand-in for the backend's project ("find") and follow-up endpoints: find home modules, business
 * requests, project detail, project orders, and the patients' medical records, follow-up stages
 * and questionnaires. Seed: stubserver/find.json.
 */
package stubserver;

import static stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

/**
 * Answers the project and follow-up endpoints from the find seed and from in-memory lists;
 * cooperation requests are only kept in a list. The medical-record list always comes back as one
 * page holding every match, with current and pages fixed at 1. Anything under /find/pages and
 * /follow/pages returns a bare HTML page that shows only the last segment of the path.
 */
class FindApi implements StubServer.Api {
    private static final long DAY = 24L * 3600 * 1000;
    private static final String[] PHOTOS = {"beforeOperationDicomList", "intraOperationDicomList", "afterOperationDicomList"};
    private Store st;
    private JsonObject seed;
    private final List<JsonObject> records = new ArrayList<>();
    /** Business-cooperation requests as sent. */
    final List<JsonObject> cooperations = new ArrayList<>();

    @Override
    public void register(StubServer s) {
        st = s.store();
        seed = Store.readSeed("find");
        for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet())
            st.files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        for (JsonElement e : seed.getAsJsonArray("projectOrders")) st.projectOrders.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("records")) records.add(e.getAsJsonObject().deepCopy());

        s.route("/find/api/v1/wldProjectModule/getListByProjectId", Auth.OPTIONAL, r -> {
            long project = r.num("projectId", 1);
            String type = r.param("moduleType");
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("modules")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("projectId").getAsLong() != project || (type != null && !type.equals(m.get("moduleType").getAsString()))) continue;
                JsonObject o = m.deepCopy();
                o.remove("doctorList");
                if (o.has("forward")) o.addProperty("forward", st.url(o.get("forward").getAsString()));
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return Raw.json(o);
        });
        s.route("/find/api/v1/wldCooperation/createWldCooperation", Auth.OPTIONAL, r -> {
            JsonObject c = new JsonObject();
            c.addProperty("name", r.param("name"));
            c.addProperty("phoneNum", r.need("phoneNum", "请填写联系电话"));
            c.addProperty("company", r.param("address"));
            c.addProperty("moduleName", r.param("moduleName"));
            c.addProperty("remark", r.need("remark", "请输入您的需求"));
            cooperations.add(c);
            return new JsonObject();
        });
        s.route("/find/api/v1/wldProjectModule/getInfo", Auth.OPTIONAL, r -> {
            JsonObject m = module(r.num("id", 0));
            if (m == null || !"wld".equals(m.get("moduleType").getAsString())) throw new ApiError(400, "项目不存在");
            JsonObject info = m.deepCopy();
            for (JsonElement d : info.getAsJsonArray("doctorList"))
                d.getAsJsonObject().addProperty("logo", st.url(d.getAsJsonObject().get("logo").getAsString()));
            JsonObject o = new JsonObject();
            o.add("info", info);
            return o;
        });
        s.route("/find/api/v1/wldProjectModule/getOrderList", Auth.REQUIRED, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject o : st.projectOrders)
                if (o.get("doctorId").getAsString().equals(r.account.doctorId()) && !o.has("hidden")) list.add(o);
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        s.route("/find/api/v1/wldProject/getWldProjectByOrderId", Auth.REQUIRED, r -> {
            JsonObject o = order(r);
            JsonObject p = new JsonObject();
            p.add("wldStatus", o.get("wldStatus"));
            p.add("projectId", o.get("projectId"));
            p.add("isMany", o.get("isMany"));
            return p;
        });
        s.route("/find/api/v1/wldProjectModule/checkOrderShow", Auth.REQUIRED, r -> {
            JsonObject d = st.draftOrders.get(r.need("orderId", "订单不存在")), p = new JsonObject();
            if (d != null && r.account.doctorId().equals(d.get("doctorid").getAsString())) {
                // a new case for the project: its order becomes a project order once submitted (CreateApi)
                JsonObject m = module(r.num("projectId", 0));
                d.addProperty("projectId", r.num("projectId", 0));
                d.addProperty("isMany", m != null && "many".equals(str(m, "orderType")));
                p.addProperty("canShow", 1);
                p.addProperty("componentIds", "");
                return p;
            }
            JsonObject o = order(r);
            p.addProperty("canShow", o.has("hidden") ? 0 : 1);
            p.add("componentIds", o.get("componentIds"));
            return p;
        });
        s.route("/find/api/v1/wldProjectModule/hiddenOrder", Auth.REQUIRED, r -> {
            order(r).addProperty("hidden", true);
            return new JsonObject();
        });
        s.route("/find/pages/*", Auth.NONE, r -> page(r.path));

        s.route("/follow/api/medicRecord/page/forDoctor", Auth.REQUIRED, r -> {
            String doctor = r.param("doctorId");
            if (doctor != null && !doctor.equals(r.account.doctorId())) throw new ApiError(403, "无权查看");
            long state = r.num("pageState", 0), now = System.currentTimeMillis();
            String search = r.param("search");
            List<JsonObject> mine = new ArrayList<>();
            int waitOperation = 0;
            for (JsonObject m : records) {
                if (!m.get("doctorId").getAsString().equals(r.account.doctorId())) continue;
                if (state == 1 && m.get("isFollow").getAsInt() != 1) continue;
                if (state == 2 && m.get("canUpdateState").getAsInt() != 1) continue;
                mine.add(m);
                if (m.get("operationTimeStamp").getAsLong() > now) waitOperation++;
            }
            JsonArray list = new JsonArray();
            mine.stream().sorted(Comparator.comparing((JsonObject m) -> m.get("createTime").getAsString()).reversed()).forEach(m -> {
                JsonObject u = m.getAsJsonObject("user");
                String text = u.get("name").getAsString() + "|" + m.get("outpatientId").getAsString() + "|" + Objects.toString(str(m, "diagnose"), "") + "|" + Objects.toString(str(m, "diseaseName"), "");
                if (search != null && !text.contains(search)) return;
                JsonObject i = new JsonObject();
                i.add("id", m.get("id"));
                i.add("outpatientId", m.get("outpatientId"));
                for (String k : new String[]{"name", "sex", "age"}) i.add(k, u.get(k));
                i.addProperty("diagnose", m.has("diagnose") ? str(m, "diagnose") : str(m, "diseaseName"));
                i.add("operationTime", m.get("operationTime"));
                i.add("createTime", m.get("createTime"));
                i.add("isFollow", m.get("isFollow"));
                i.addProperty("state", m.get("canUpdateState").getAsInt() == 3 ? 1 : 0);
                list.add(i);
            });
            JsonObject page = new JsonObject(), o = new JsonObject();
            page.addProperty("current", 1);
            page.addProperty("pages", 1);
            page.addProperty("size", list.size());
            page.addProperty("total", list.size());
            page.add("records", list);
            o.addProperty("patientCount", mine.size());
            o.addProperty("waitOperationCount", waitOperation);
            o.add("page", page);
            return Raw.json(o);
        });
        s.route("/follow/api/medicRecord/detail", Auth.REQUIRED, r -> {
            JsonObject m = record(r, r.param("medicRecordId")), rec = m.deepCopy(), o = new JsonObject();
            rec.remove("user");
            JsonArray parts = new JsonArray();
            if (m.has("operationPartIdList")) for (JsonElement id : m.getAsJsonArray("operationPartIdList"))
                for (JsonElement p : seed.getAsJsonArray("parts"))
                    if (p.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) parts.add(p);
            rec.add("operationPartList", parts);
            for (String k : PHOTOS) {
                JsonArray urls = new JsonArray();
                if (m.has(k)) for (JsonElement u : m.getAsJsonArray(k)) urls.add(st.url(u.getAsString()));
                rec.add(k, urls);
            }
            o.add("medicRecord", rec);
            o.add("user", m.get("user"));
            return Raw.json(o);
        });
        s.route("/follow/api/medicRecord/update/byDoctor", Auth.REQUIRED, r -> {
            JsonObject m = record(r, r.param("id")), in = r.json == null ? new JsonObject() : r.json.getAsJsonObject();
            int state = m.get("canUpdateState").getAsInt();
            if (state == 3) throw new ApiError(400, "病历已完成，不能修改");
            if (state == 1) {
                String main = r.need("mainSuit", "请填写主诉"), diagnose = r.need("diagnose", "请填写诊断");
                JsonArray parts = in.has("operationPartIdList") && in.get("operationPartIdList").isJsonArray() ? in.getAsJsonArray("operationPartIdList") : new JsonArray();
                if (parts.isEmpty()) throw new ApiError(400, "请选择手术部位");
                long time = r.num("operationTimeStamp", 0);
                if (time <= 0) throw new ApiError(400, "请选择手术时间");
                m.addProperty("mainSuit", main);
                m.addProperty("diagnose", diagnose);
                m.addProperty("specialFeature", r.param("specialFeature"));
                m.add("operationPartIdList", parts);
                m.addProperty("operationTimeStamp", time);
                m.addProperty("operationTime", new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(time));
                m.addProperty("isFollow", r.num("isFollow", 0) == 1 ? 1 : 0);
            }
            boolean all = true;
            for (String k : PHOTOS) {
                JsonArray keep = new JsonArray();
                if (in.has(k) && in.get(k).isJsonArray()) for (JsonElement u : in.getAsJsonArray(k)) {
                    String v = u.getAsString();
                    if (v.startsWith(st.baseUrl)) v = v.substring(st.baseUrl.length());
                    else if (st.file(v) != null) v = "/files/" + v;
                    keep.add(v);
                }
                m.add(k, keep);
                all &= !keep.isEmpty();
            }
            m.addProperty("canUpdateState", all ? 3 : 2);
            return new JsonObject();
        });
        s.route("/follow/api/evaluation/stage/list", Auth.REQUIRED, r -> {
            JsonObject m = record(r, r.param("medicRecordId")), o = new JsonObject();
            JsonArray list = new JsonArray();
            long now = System.currentTimeMillis(), op = m.get("operationTimeStamp").getAsLong();
            if (m.get("isFollow").getAsInt() == 1) for (JsonElement e : seed.getAsJsonArray("stages")) {
                JsonObject g = e.getAsJsonObject(), i = new JsonObject();
                i.add("id", g.get("id"));
                i.add("name", g.get("name"));
                boolean due = op + g.get("offsetDays").getAsLong() * DAY <= now;
                i.addProperty("state", done(m, g.get("id").getAsInt()) ? 1 : due ? -1 : 0);
                if (!due) i.addProperty("notice", "未到评估时间");
                list.add(i);
            }
            o.add("medicRecordId", m.get("id"));
            o.add("list", list);
            return Raw.json(o);
        });
        s.route("/follow/api/evaluation/paper/list", Auth.REQUIRED, r -> {
            JsonObject m = record(r, r.param("medicRecordId")), o = new JsonObject();
            long stage = r.num("stageId", 0);
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("stages"))
                if (e.getAsJsonObject().get("id").getAsLong() == stage) for (JsonElement p : seed.getAsJsonArray("papers")) {
                    JsonObject i = p.getAsJsonObject().deepCopy();
                    i.addProperty("jumpUrl", st.url("/follow/pages/paper/" + i.get("id").getAsInt() + "?medicRecordId=" + m.get("id").getAsString() + "&stageId=" + stage));
                    i.addProperty("state", done(m, (int) stage) ? 1 : 0);
                    list.add(i);
                }
            o.add("medicRecordId", m.get("id"));
            o.add("list", list);
            return Raw.json(o);
        });
        s.route("/follow/pages/*", Auth.NONE, r -> page(r.path));
    }

    private static boolean done(JsonObject m, int stage) {
        if (m.has("doneStages")) for (JsonElement e : m.getAsJsonArray("doneStages")) if (e.getAsInt() == stage) return true;
        return false;
    }

    private JsonObject module(long id) {
        for (JsonElement e : seed.getAsJsonArray("modules"))
            if (e.getAsJsonObject().get("ID").getAsLong() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject order(Req r) {
        String id = r.need("orderId", "订单不存在");
        for (JsonObject o : st.projectOrders)
            if (o.get("orderId").getAsString().equals(id) && o.get("doctorId").getAsString().equals(r.account.doctorId())) return o;
        throw new ApiError(400, "不是项目订单");
    }

    private JsonObject record(Req r, String id) {
        for (JsonObject m : records)
            if (m.get("id").getAsString().equals(id) && m.get("doctorId").getAsString().equals(r.account.doctorId())) return m;
        throw new ApiError(400, "病历不存在");
    }

    private static Raw page(String path) {
        String html = "<html><head><meta charset=\"utf-8\"></head><body><h3>" + path.substring(path.lastIndexOf('/') + 1) + "</h3></body></html>";
        return Raw.html(html);
    }
}
