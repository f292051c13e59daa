/*
 * Stand-in for the backend's money endpoints and the billing service: file upload, coupons,
 * order payment (pay info, check with coupon and insurance info, cashier, pay state), the wallet
 * (balance, bank card, cash-out) and its H5 page. Seed: stubserver/money.json; the consultation
 * orders (Store.consultOrders) are paid through the same endpoints.
 * The billing service answers unpaid; only a test's own call (Store.markPaid) marks an order paid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;
import stubserver.Store.Account;

class MoneyApi implements StubServer.Api {
    private Store st;
    private JsonObject seed;
    private final Map<String, JsonObject> orders = new HashMap<>();
    /** pay_no → orderId of the cashier sessions opened by /pay/ways. */
    private final Map<String, String> cashier = new HashMap<>();
    private int nextTrans = 1;

    @Override
    public void register(StubServer s) {
        st = s.store();
        seed = Store.readSeed("money");
        for (JsonElement e : seed.getAsJsonArray("payOrders"))
            orders.put(e.getAsJsonObject().get("orderid").getAsString(), e.getAsJsonObject().deepCopy());

        s.route("/file/file_upload", Auth.NONE, r -> {
            if (r.body.length == 0) throw new ApiError(400, "文件为空");
            String name = r.param("file_name") == null ? "" : r.param("file_name");
            int dot = name.lastIndexOf('.');
            String key = st.saveFile(r.body, dot > 0 ? name.substring(dot + 1) : "bin");
            JsonObject o = new JsonObject();
            o.addProperty("status", 200);
            o.addProperty("file_key", key);
            o.addProperty("url", st.url("/files/" + key));
            o.addProperty("time", System.currentTimeMillis());
            return Raw.json(o);
        });
        s.route("/coupon/list", Auth.REQUIRED, r -> coupons(r.account, null));

        s.route("/order/payInfo", Auth.REQUIRED, r -> {
            JsonObject o = order(r), out = new JsonObject();
            out.add("order", view(o));
            out.add("couponCodeList", coupons(r.account, "unused"));
            return out;
        });
        s.route("/order/payCheck", Auth.REQUIRED, r -> {
            JsonObject o = order(r);
            String phone = r.param("patientPhone");
            if (phone != null && !phone.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号");
            if (!o.has("patient")) o.add("patient", new JsonObject());
            if (phone != null) o.getAsJsonObject("patient").addProperty("patientphone", phone);
            if (r.param("feidaoName") != null || r.param("patientCardId") != null) {
                String card = r.need("patientCardId", "请填写身份证号").trim();
                if (card.length() != 15 && card.length() != 18) throw new ApiError(400, "身份证号格式错误");
                o.addProperty("feidaoName", r.need("feidaoName", "请填写保险公司"));
                o.addProperty("feidaoTime", r.need("feidaoTime", "请选择日期"));
                o.getAsJsonObject("patient").addProperty("patientCardId", card);
            }
            String coupon = r.param("couponId");
            o.remove("couponId");
            if (coupon != null) {
                JsonObject c = Store.byId(seed.getAsJsonArray("coupons"), "codeid", coupon);
                if (c == null || !c.get("doctorid").getAsString().equals(r.account.doctorId())
                        || !"unused".equals(c.get("cstatus").getAsString())) throw new ApiError(400, "优惠券不可用");
                o.addProperty("couponId", coupon);
            }
            if (!paid(o)) {
                JsonObject p = new JsonObject();
                p.addProperty("transId", "T" + o.get("orderid").getAsString() + "-" + nextTrans++);
                p.addProperty("feePay", String.valueOf(due(o)));
                p.addProperty("coopId", "hh");
                p.addProperty("paySellerId", "hh-seller");
                p.addProperty("subject", "远程会诊");
                p.addProperty("notify_url", st.url("/pay/notify"));
                p.addProperty("extra_body", o.get("orderid").getAsString());
                p.addProperty("sign", Store.sha1(p.get("transId").getAsString() + "|" + Store.CLIENT_KEY));
                o.add("payParamte", p);
            }
            JsonObject out = new JsonObject();
            out.add("order", view(o));
            return out;
        });
        s.route("/order/uploadSign", Auth.REQUIRED, r -> {
            JsonObject o = order(r, "order_id");
            String key = r.need("sign_url", "请先签名");
            o.addProperty("signiture", st.file(key) != null ? "/files/" + key : key);
            return new JsonObject();
        });
        s.route("/pay/ways", Auth.REQUIRED, r -> {
            JsonObject o = byTrans(r.need("trade_no", "支付参数错误"));
            if (o == null || paid(o)) throw new ApiError(400, "订单无需支付");
            String no = "P" + Store.sha1(r.param("trade_no")).substring(0, 12);
            cashier.put(no, o.get("orderid").getAsString());
            JsonObject out = new JsonObject(), po = new JsonObject();
            po.addProperty("pay_no", no);
            out.add("order", po);
            JsonArray ways = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("payWays")) {
                JsonObject w = e.getAsJsonObject().deepCopy();
                w.addProperty("icon_url", st.url(w.get("icon_url").getAsString()));
                ways.add(w);
            }
            out.add("paylist", ways);
            return out;
        });
        s.route("/pay/selectType", Auth.REQUIRED, r -> {
            String no = r.need("pay_no", "支付单不存在"), code = r.need("pay_code", "请选择支付方式");
            if (!cashier.containsKey(no)) throw new ApiError(400, "支付单不存在");
            if (Store.byId(seed.getAsJsonArray("payWays"), "pay_code", code) == null) throw new ApiError(400, "不支持该支付方式");
            JsonObject out = new JsonObject();
            out.addProperty("pay_url", st.url("/pay/page?pay_no=" + no + "&pay_code=" + code));
            return out;
        });
        s.route("/pay/page", Auth.NONE, r -> {
            String id = cashier.get(r.need("pay_no", "支付单不存在"));
            if (id == null) throw new ApiError(400, "支付单不存在");
            String state = paid(find(id)) ? "已支付" : "待支付 ¥" + due(find(id));
            return Raw.html("<html><body><h3>收银台</h3><p>订单 " + id + "：" + state + "</p></body></html>");
        });
        s.route("/order/payState", Auth.REQUIRED, r -> {
            JsonObject o = order(r);
            JsonObject p = o.getAsJsonObject("payParamte");
            if (p == null || !p.get("transId").getAsString().equals(r.param("transId"))) throw new ApiError(400, "支付单不存在");
            JsonObject out = new JsonObject();
            out.addProperty("paid", paid(o));
            return out;
        });

        s.route("/system/addInvoice", Auth.REQUIRED, r -> { // the native invoice form (HHReceiptAct): a paid order's invoice
            JsonObject o = order(r);
            if (!paid(o)) throw new ApiError(400, "订单未支付，不能开发票");
            JsonObject i = new JsonObject();
            for (String k : new String[]{"title", "username", "phonenum"}) i.addProperty(k, r.param(k));
            i.addProperty("address", r.need("address", "请填写收件地址"));
            o.add("invoice", i);
            return new JsonObject();
        });
        s.route("/doctor/walletHome", Auth.REQUIRED, r -> {
            JsonObject out = new JsonObject();
            out.add("account", wallet(r.account));
            out.addProperty("scoreURL", "");
            out.add("protocolInfo", seed.get("cashProtocol"));
            out.add("tips", seed.get("walletTips"));
            out.add("loginInfo", cert(r.account));
            return out;
        });
        s.route("/doctor/cashBankInfo", Auth.REQUIRED, r -> {
            JsonObject out = new JsonObject();
            out.add("bankinfo", cert(r.account));
            return out;
        });
        s.route("/doctor/bankInfo", Auth.REQUIRED, r -> {
            String no = r.need("bacctid", "请输入银行卡号").replace(" ", "");
            for (JsonElement e : seed.getAsJsonArray("banks"))
                if (no.length() >= 16 && no.startsWith(e.getAsJsonObject().get("prefix").getAsString())) {
                    JsonObject out = new JsonObject();
                    out.add("bankinfo", e);
                    return out;
                }
            throw new ApiError(400, "无法识别该银行卡");
        });
        s.route("/api/account/getBankList", Auth.REQUIRED, r -> {
            JsonObject c = cert(r.account);
            JsonArray out = new JsonArray();
            if (c.has("bacctid")) {
                JsonObject b = c.deepCopy();
                b.addProperty("id", 1);
                b.addProperty("uuid", r.account.uuid);
                out.add(b);
            }
            return Raw.json(out);
        });
        s.route("/doctor/cashApply", Auth.REQUIRED, r -> {
            JsonObject w = wallet(r.account);
            if (r.num("bacctId", 0) != 1 || !cert(r.account).has("bacctid")) throw new ApiError(400, "请选择银行卡");
            if (r.account.info.get("authhh").getAsInt() != 1) throw new ApiError(400, "认证通过后才能提现");
            double m = w.get("settlingbalance").getAsDouble();
            if (m <= 0) throw new ApiError(400, "没有可提现的金额");
            w.addProperty("settlingbalance", 0);
            w.addProperty("allMoneyWithPrepbalance", w.get("allMoneyWithPrepbalance").getAsDouble() - m);
            return new JsonObject();
        });
    }

    private JsonObject order(Req r) { return order(r, "orderId"); }

    /** The caller's own order, by the given parameter. */
    private JsonObject order(Req r, String key) {
        String id = r.need(key, "订单不存在");
        JsonObject o = find(id);
        if (o == null || !o.get("doctorid").getAsString().equals(r.account.doctorId())) throw new ApiError(400, "订单不存在");
        return o;
    }

    /** A payment order of the seed, else a consultation order. */
    private JsonObject find(String id) { return orders.containsKey(id) ? orders.get(id) : st.consultOrders.containsKey(id) ? st.consultOrders.get(id) : st.draftOrders.get(id); }

    private JsonObject byTrans(String trans) {
        List<JsonObject> all = new ArrayList<>(orders.values());
        all.addAll(st.consultOrders.values());
        for (JsonObject o : all)
            if (o.has("payParamte") && o.getAsJsonObject("payParamte").get("transId").getAsString().equals(trans)) return o;
        return null;
    }

    private boolean paid(JsonObject o) { return st.paidOrders.contains(o.get("orderid").getAsString()); }

    /** What is left to pay: the price less the chosen coupon, 0 once paid. */
    private double due(JsonObject o) {
        if (paid(o)) return 0;
        double fee = 0;
        if (o.has("couponId")) fee = Store.byId(seed.getAsJsonArray("coupons"), "codeid", o.get("couponId").getAsString()).get("fee").getAsDouble();
        return Math.max(0, o.get("price").getAsDouble() - fee);
    }

    /** The order as HHConsulationModel reads it. */
    private JsonObject view(JsonObject o) {
        if (paid(o) && o.has("couponId"))
            Store.byId(seed.getAsJsonArray("coupons"), "codeid", o.get("couponId").getAsString()).addProperty("cstatus", "used");
        JsonObject v = o.deepCopy();
        v.addProperty("needPayMoney", due(o));
        v.addProperty("ispay", paid(o) ? 1 : 0);
        if (v.has("signiture")) v.addProperty("signiture", st.url(v.get("signiture").getAsString()));
        return v;
    }

    private JsonArray coupons(Account a, String status) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("doctorid").getAsString().equals(a.doctorId()) && (status == null || status.equals(c.get("cstatus").getAsString())))
                out.add(c);
        }
        return out;
    }

    /** The doctor's balance, 0 for a doctor without one in the seed. */
    private JsonObject wallet(Account a) {
        JsonObject w = Store.byId(seed.getAsJsonArray("wallets"), "doctorid", a.doctorId());
        if (w == null) {
            w = new JsonObject();
            w.addProperty("doctorid", a.doctorId());
            w.addProperty("allMoneyWithPrepbalance", 0);
            w.addProperty("settlingbalance", 0);
            seed.getAsJsonArray("wallets").add(w);
        }
        return w;
    }

    /** The certification data (HHWalletCertificate) with the review result and full image URLs. */
    private JsonObject cert(Account a) {
        JsonObject c = a.cert.deepCopy();
        for (String k : new String[]{"cardurl", "cardurl1", "cardurl2"})
            if (c.has(k)) c.addProperty(k, st.url(c.get(k).getAsString()));
        if (!c.has("bacctname")) c.add("bacctname", a.info.get("name"));
        c.add("authhh", a.info.get("authhh"));
        return c;
    }
}
