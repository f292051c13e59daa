/*
 * Stand-in for the backend's expert API: recommended experts and banners, departments and their
 * tags, experts by department/tag/service, search, expert and MDT team profiles, the check before
 * a consultation (which makes the order draft), recent experts, invitation into an order and the
 * operations contacts. Experts are the seed accounts with an expertstatus of 0 or more; their
 * service data, tags, MDT teams and banners come from stubserver/expert.json.
 */
package stubserver;

import static stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;
import stubserver.Store.Account;

/**
 * Serves the expert endpoints from the expert seed file and the in-memory Store, so order drafts,
 * invitations and order numbers last only as long as the process. Order numbers count up from
 * C5001 on each run and skip any number already used by a consult order or draft. Banner images
 * are plain PNGs drawn here with the banner title, and banner pages are bare HTML holding only
 * that title.
 */
class ExpertApi implements StubServer.Api {
    private Store st;
    private JsonObject seed;
    private int nextOrder = 5001;

    @Override
    public void register(StubServer s) {
        st = s.store();
        seed = Store.readSeed("expert");
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            if (st.byPhone(o.get("phone").getAsString()) != null) continue;
            Account a = new Account();
            a.uuid = o.get("uuid").getAsLong();
            a.phone = o.get("phone").getAsString();
            a.pwdSha1 = Store.sha1(o.get("password").getAsString());
            a.info = o.getAsJsonObject("info").deepCopy();
            a.info.addProperty("uuid", a.uuid);
            a.info.addProperty("phoneno", a.phone);
            st.fillNames(a.info);
            st.accounts.add(a);
        }
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            st.files.putIfAbsent(b.get("image").getAsString(), png(b.get("title").getAsString()));
            st.files.putIfAbsent(b.get("page").getAsString(), ("<html><body><h3>" + b.get("title").getAsString() + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
        }

        s.route("/expert/recommend", Auth.REQUIRED, r -> {
            JsonObject m = new JsonObject();
            JsonArray groups = new JsonArray();
            groups.add(group("推荐专家", "normal", experts(r, d -> available(d) && extra(d).has("recommend"))));
            m.add("dataList", groups);
            JsonObject banners = new JsonObject();
            JsonArray big = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject(), o = new JsonObject();
                o.add("title", b.get("title"));
                o.add("bannerId", b.get("bannerId"));
                o.addProperty("status", 1);
                o.addProperty("imageUrl", st.url("/files/" + b.get("image").getAsString()));
                o.addProperty("openURL", st.url("/files/" + b.get("page").getAsString()));
                big.add(o);
            }
            banners.add("big", big);
            banners.add("small", new JsonArray());
            m.add("bannerList", banners);
            return m;
        });
        s.route("/expert/departs", Auth.REQUIRED, r -> {
            String type = r.param("provideType");
            JsonArray list = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("standardDepts")) {
                long id = e.getAsJsonObject().get("id").getAsLong();
                if (type == null || !experts(r, d -> dept(d) == id && offers(d, type)).isEmpty()) list.add(deptModel(e.getAsJsonObject()));
            }
            JsonObject m = new JsonObject();
            m.add("deptList", list);
            m.addProperty("selectDeptId", 0);
            return m;
        });
        s.route("/expert/listByDept", Auth.REQUIRED, r -> {
            long id = r.num("standardDeptid", 0);
            String type = r.param("provideType");
            JsonObject dept = id > 0 ? Store.byId(st.seed.getAsJsonArray("standardDepts"), "id", String.valueOf(id)) : null;
            return expertList(r, dept == null ? "全部专家" : dept.get("name").getAsString(), id, type, d -> id <= 0 || dept(d) == id);
        });
        s.route("/expert/listByTag", Auth.REQUIRED, r -> {
            long id = r.num("standardDeptId", 0), tag = r.num("subDeptId", 0);
            return expertList(r, r.param("subDeptName") == null ? "全部" : r.param("subDeptName"), id, r.param("provideType"),
                    d -> (id <= 0 || dept(d) == id) && (tag <= 0 || hasTag(d, tag)));
        });
        s.route("/expert/search", Auth.REQUIRED, r -> {
            String key = r.param("keyword"), type = r.param("provideType");
            long id = r.num("standardDeptId", 0);
            JsonArray groups = new JsonArray();
            List<JsonObject> found = experts(r, d -> offers(d, type) && (id <= 0 || dept(d) == id) && matches(d, key));
            if (!found.isEmpty()) groups.add(group("专家", "normal", found));
            if (!"doctor".equals(r.param("itemType"))) {
                List<JsonObject> teams = teams(t -> offers(t, type) && (id <= 0 || dept(t) == id) && matches(t, key));
                if (!teams.isEmpty()) groups.add(group("MDT团队", "mdt", teams));
            }
            JsonObject m = new JsonObject();
            m.add("dataList", groups);
            JsonArray depts = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("standardDepts")) depts.add(deptModel(e.getAsJsonObject()));
            m.add("deptList", depts);
            return m;
        });
        s.route("/expert/info", Auth.REQUIRED, r -> {
            Account a = st.byDoctorId(r.need("expert_id", "专家不存在"));
            if (a == null || a.info.get("expertstatus").getAsInt() < 0) throw new ApiError(400, "专家不存在");
            return expert(a);
        });
        s.route("/expert/mdtInfo", Auth.REQUIRED, r -> {
            JsonObject t = team(r.need("group_id", "团队不存在"));
            JsonObject m = new JsonObject();
            m.add("groupBase", teamInfo(t));
            JsonArray members = new JsonArray();
            for (JsonElement id : t.getAsJsonArray("members")) members.add(expert(st.byDoctorId(id.getAsString())));
            m.add("groupMemberList", members);
            return m;
        });
        s.route("/expert/check", Auth.REQUIRED, r -> check(r));
        s.route("/expert/history", Auth.REQUIRED, r -> {
            String me = r.account.doctorId(), type = r.param("provideType");
            Set<String> ids = new LinkedHashSet<>();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : st.consultOrders.values()) if (me.equals(str(o, "doctorid"))) mine.add(o);
            for (JsonObject o : st.draftOrders.values()) if (me.equals(str(o, "doctorid"))) mine.add(o);
            mine.sort((a, b) -> Long.compare(b.get("createtime").getAsLong(), a.get("createtime").getAsLong()));
            for (JsonObject o : mine) if (str(o, "expertid") != null) ids.add(str(o, "expertid"));
            JsonArray list = new JsonArray();
            for (String id : ids) {
                Account a = st.byDoctorId(id);
                if (a != null && available(a.info) && offers(expert(a), type)) list.add(expert(a));
            }
            return list;
        });
        s.route("/expert/invite", Auth.REQUIRED, r -> {
            JsonObject o = st.consultOrders.get(r.need("orderId", "订单不存在"));
            String me = r.account.doctorId(), id = r.need("expertId", "请选择专家");
            if (o == null || !(me.equals(str(o, "doctorid")) || ConsultationApi.isExpert(o, me))) throw new ApiError(400, "订单不存在");
            Account a = st.byDoctorId(id);
            if (a == null || a.info.get("expertstatus").getAsInt() < 0) throw new ApiError(400, "专家不存在");
            if (!available(a.info)) throw new ApiError(400, unavailable(expert(a)));
            if (id.equals(str(o, "doctorid")) || ConsultationApi.isExpert(o, id)) throw new ApiError(400, "该专家已在会诊中");
            if (!o.has("groupExperts") || !o.get("groupExperts").isJsonArray()) o.add("groupExperts", new JsonArray());
            o.getAsJsonArray("groupExperts").add(id);
            return new JsonObject();
        });
        s.route("/expert/operations", Auth.REQUIRED, r -> {
            JsonObject m = new JsonObject();
            m.add("operations", seed.getAsJsonArray("operations"));
            return m;
        });
    }

    /** Checks that the expert (or MDT team) takes this service, then makes the order draft. */
    private JsonObject check(Req r) {
        String id = r.need("expertId", "请选择专家"), type = r.param("provideType") == null ? "normal" : r.param("provideType");
        String me = r.account.doctorId();
        JsonObject info;
        if (id.startsWith("MDT")) info = teamInfo(team(id));
        else {
            Account a = st.byDoctorId(id);
            if (a == null || a.info.get("expertstatus").getAsInt() < 0) throw new ApiError(400, "专家不存在");
            if (me.equals(id)) throw new ApiError(400, "不能向自己发起会诊");
            info = expert(a);
            if (!available(info)) throw new ApiError(400, unavailable(info));
        }
        if (!offers(info, type)) throw new ApiError(400, "该专家未开通此项服务");
        String orderId;
        do orderId = "C" + nextOrder++; while (st.consultOrders.containsKey(orderId) || st.draftOrders.containsKey(orderId));
        JsonObject d = new JsonObject();
        d.addProperty("orderid", orderId);
        d.addProperty("doctorid", me);
        d.addProperty("expertid", id);
        d.addProperty("provideType", type);
        d.addProperty("orderType", "COMMON");
        d.addProperty("state", 0);
        d.addProperty("price", price(info, type));
        d.addProperty("createtime", System.currentTimeMillis());
        if (r.param("orderId") != null) d.addProperty("oldOrderId", r.param("orderId"));
        if (id.startsWith("MDT")) {
            d.add("groupExperts", team(id).getAsJsonArray("members").deepCopy());
            d.addProperty("serviceGroupName", "MDT"); // HHConsulationModel.isMdt
            d.add("serviceExpertName", info.get("name")); // a team has no doctor of its own: its name stands for the expert
        } else d.add("serviceGroupName", info.get("hospital")); // the list row: the expert and the expert's hospital
        st.draftOrders.put(orderId, d);
        JsonObject m = new JsonObject();
        m.addProperty("orderId", orderId);
        m.add("expert", info);
        m.add("activityMessage", extra(info).get("activityMessage"));
        return m;
    }

    private JsonObject expertList(Req r, String title, long dept, String type, Predicate<JsonObject> which) {
        JsonObject m = new JsonObject();
        JsonArray groups = new JsonArray();
        groups.add(group(title, "normal", experts(r, d -> offers(d, type) && which.test(d))));
        List<JsonObject> teams = teams(t -> offers(t, type) && (dept <= 0 || dept(t) == dept));
        if (!teams.isEmpty()) groups.add(group("MDT团队", "mdt", teams));
        m.add("dataList", groups);
        JsonElement tags = dept > 0 ? seed.getAsJsonObject("subDepts").get(String.valueOf(dept)) : null;
        m.add("tagList", tags == null ? new JsonArray() : tags.deepCopy());
        return m;
    }

    /** The experts other than the caller, as HHDoctorInfo with their service data. */
    private List<JsonObject> experts(Req r, Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (Account a : st.accounts) {
            if (a.info.get("expertstatus").getAsInt() < 0 || a == r.account) continue;
            JsonObject d = expert(a);
            if (which.test(d)) out.add(d);
        }
        return out;
    }

    private JsonObject expert(Account a) {
        JsonObject d = a.info.deepCopy();
        JsonObject x = seed.getAsJsonObject("experts").getAsJsonObject(a.doctorId());
        if (x != null) for (var e : x.entrySet()) if (!e.getKey().equals("recommend") && !e.getKey().equals("activityMessage")) d.add(e.getKey(), e.getValue().deepCopy());
        if (!d.has("providetype")) d.addProperty("providetype", "normal");
        for (String k : new String[]{"photourl", "logo", "superLicenseUrl", "superLicense1Url", "cardurl2"})
            if (d.has(k)) d.addProperty(k, st.url(d.get(k).getAsString()));
        return d;
    }

    private JsonObject extra(JsonObject d) {
        JsonObject x = d.has("doctorid") ? seed.getAsJsonObject("experts").getAsJsonObject(d.get("doctorid").getAsString()) : null;
        return x == null ? new JsonObject() : x;
    }

    private List<JsonObject> teams(Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("mdtTeams")) {
            JsonObject t = teamInfo(e.getAsJsonObject());
            if (which.test(t)) out.add(t);
        }
        return out;
    }

    private JsonObject team(String id) {
        JsonObject t = Store.byId(seed.getAsJsonArray("mdtTeams"), "MDTId", id);
        if (t == null) throw new ApiError(400, "团队不存在");
        return t;
    }

    /** An MDT team as HHDoctorInfo: no doctorid, its MDTId stands for it. */
    private static JsonObject teamInfo(JsonObject t) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"MDTId", "name", "descn", "price", "providetype", "standardid"}) d.add(k, t.get(k));
        d.add("speciality", t.get("descn"));
        d.addProperty("expertstatus", 0);
        return d;
    }

    private JsonObject deptModel(JsonObject std) {
        JsonObject m = new JsonObject();
        m.add("id", std.get("id"));
        m.add("name", std.get("name"));
        JsonElement subs = seed.getAsJsonObject("subDepts").get(std.get("id").getAsString());
        m.add("deptList", subs == null ? new JsonArray() : subs.deepCopy());
        return m;
    }

    private static JsonObject group(String title, String type, List<JsonObject> data) {
        JsonObject g = new JsonObject();
        g.addProperty("title", title);
        g.addProperty("type", type);
        JsonArray a = new JsonArray();
        data.forEach(a::add);
        g.add("data", a);
        return g;
    }

    private static boolean available(JsonObject d) { return d.get("expertstatus").getAsInt() == 0; }

    private static String unavailable(JsonObject d) {
        String s = str(d, "expertStatusDesc");
        return s == null ? "该专家暂不接单" : s;
    }

    private static long dept(JsonObject d) { return d.has("standardid") ? d.get("standardid").getAsLong() : 0; }

    private static boolean offers(JsonObject d, String type) {
        if (type == null || type.isEmpty()) return true;
        for (String t : String.valueOf(str(d, "providetype")).split(",")) if (t.trim().equals(type)) return true;
        return false;
    }

    private static boolean hasTag(JsonObject d, long tag) {
        if (d.has("subDeptIds")) for (JsonElement e : d.getAsJsonArray("subDeptIds")) if (e.getAsLong() == tag) return true;
        return false;
    }

    private static boolean matches(JsonObject d, String key) {
        if (key == null) return true;
        for (String k : new String[]{"name", "hospital", "department", "speciality", "standardDeptname", "descn"})
            if (str(d, k) != null && str(d, k).contains(key)) return true;
        if (d.has("diseaseList")) for (JsonElement e : d.getAsJsonArray("diseaseList")) if (e.getAsString().contains(key)) return true;
        return false;
    }

    private static float price(JsonObject d, String type) {
        String k = switch (type) { case "video" -> "videoprice"; case "feidao" -> "feidaoprice"; default -> "price"; };
        if ("price".equals(k) && d.has("discountprice") && d.get("discountprice").getAsFloat() > 0) k = "discountprice";
        return d.has(k) ? d.get(k).getAsFloat() : 0;
    }

    /** A plain banner picture with its title. */
    private static byte[] png(String title) {
        BufferedImage img = new BufferedImage(360, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x1482F0));
        g.fillRect(0, 0, 360, 120);
        g.setColor(Color.WHITE);
        g.drawString(title, 20, 64);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
