/*
 * Stand-in for the backend's account endpoints: login, auto login, doctor info, SMS codes,
 * version check, and the user area (registration, passwords, hospitals, titles, departments,
 * profile, switches, feedback, protocols, certification, signature, QR code).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.Base64;

import javax.imageio.ImageIO;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;
import stubserver.Store.Account;

class AccountApi implements StubServer.Api {
    private static final String BAD_LOGIN = "账号或密码错误", BAD_PHONE = "请输入正确的手机号";
    private static final String[] URL_KEYS = {"photourl", "logo", "signature", "superLicenseUrl", "superLicense1Url", "cardurl", "cardurl1", "cardurl2"};
    private static final String[] CER_KEYS = {"name", "cardId", "superLicenseUrl", "superLicense1Url", "cardurl", "cardurl1", "cardurl2", "bacctname", "bacctbank", "bacctid", "bacctbankid"};
    private final SecureRandom random = new SecureRandom();
    private Store st;

    @Override
    public void register(StubServer s) {
        st = s.store();
        s.route("/login/login.do", Auth.NONE, r -> {
            Account a = st.byPhone(r.need("mail", BAD_LOGIN));
            if (a == null || !Store.sha1(r.need("timestamp", BAD_LOGIN) + a.pwdSha1).equalsIgnoreCase(r.need("password", BAD_LOGIN)))
                throw new ApiError(400, BAD_LOGIN);
            return st.newSession(a);
        });
        s.route("/login/autoLogin", Auth.NONE, r -> {
            Account a = st.byUuid(r.num("uuid", 0));
            if (a == null || !Store.sha1(a.uuid + "|" + Store.CLIENT_KEY).equalsIgnoreCase(String.valueOf(r.param("token"))))
                throw new ApiError(401, "请重新登录");
            return st.newSession(a);
        });
        s.route("/doctor/info", Auth.NONE, r -> {
            String sid = r.param("session_id") != null ? r.param("session_id") : r.param("sessionId");
            Account me = st.bySession(sid);
            if (me == null) throw new ApiError(401, "请重新登录");
            Account d = st.byDoctorId(r.need("doctor_id", "医生不存在"));
            if (d == null) throw new ApiError(400, "医生不存在");
            return info(d, d == me ? sid : null);
        });
        s.route("/usercheck/getCode", Auth.NONE, r -> {
            String phone = phone(r, "mobile"), type = r.param("type") == null ? "0" : r.param("type");
            if ("0".equals(type) && st.byPhone(phone) != null) throw new ApiError(400, "该手机号已注册");
            if ("2".equals(type) && st.byPhone(phone) == null) throw new ApiError(400, "该手机号未注册");
            st.smsCodes.put(phone, new String[]{String.format("%06d", random.nextInt(1000000)), type, ""});
            return new JsonObject();
        });
        s.route("/usercheck/checkCode", Auth.NONE, r -> {
            String phone = phone(r, "mobile");
            String[] c = st.smsCodes.get(phone);
            if (c == null || !c[2].isEmpty() || !c[0].equals(r.param("code"))) throw new ApiError(400, "验证码错误");
            c[2] = "used";
            st.verified.add(phone + "|" + c[1]);
            return new JsonObject();
        });
        s.route("/doctor/registByMobile.do", Auth.NONE, r -> {
            String phone = phone(r, "mobile");
            String name = r.need("name", "请输入姓名"), pwd = r.need("password", "请输入密码");
            if (st.byPhone(phone) != null) throw new ApiError(400, "该手机号已注册");
            JsonObject i = new JsonObject();
            i.addProperty("name", name);
            i.addProperty("expertstatus", -1);
            i.addProperty("authhh", 0);
            i.addProperty("ishospitalvisible", 0);
            i.add("properties", new JsonArray());
            profile(i, r, "hospitalId", "deptId");
            if (!st.verified.remove(phone + "|0")) throw new ApiError(400, "请先验证手机号");
            Account a = new Account();
            a.uuid = st.nextUuid++;
            a.phone = phone;
            a.pwdSha1 = pwd.toLowerCase();
            a.info = i;
            i.addProperty("doctorid", String.valueOf(st.nextDoctorId++));
            i.addProperty("uuid", a.uuid);
            i.addProperty("phoneno", phone);
            st.accounts.add(a);
            return new JsonObject();
        });
        s.route("/login/findPwd", Auth.OPTIONAL, r -> {
            String phone = phone(r, "loginId"), pwd = r.need("newPwd", "请输入新密码");
            Account a = st.byPhone(phone);
            if (a == null) throw new ApiError(400, "该手机号未注册");
            if (!st.verified.remove(phone + "|2")) throw new ApiError(400, "请先验证手机号");
            a.pwdSha1 = pwd.toLowerCase();
            return new JsonObject();
        });
        s.route("/doctor/editPwd", Auth.REQUIRED, r -> {
            String old = r.need("oldPwd", "请输入原密码"), pwd = r.need("newPwd", "请输入新密码");
            if (!r.account.pwdSha1.equalsIgnoreCase(old)) throw new ApiError(400, "原密码错误");
            r.account.pwdSha1 = pwd.toLowerCase();
            return new JsonObject();
        });
        s.route("/login/versionUpdate", Auth.OPTIONAL, r -> {
            String app = r.param("appVersion") != null ? r.param("appVersion") : r.param("version") != null ? r.param("version") : r.param("sdkVersion");
            JsonObject out = new JsonObject();
            if (app != null && newer(st.version.get("version").getAsString(), app)) {
                JsonObject v = st.version.deepCopy();
                v.addProperty("downloadUrl", st.url(v.get("downloadUrl").getAsString()));
                out.add("versionUpdate", v);
            }
            return out;
        });
        s.route("/doctor/getTitleByReg", Auth.NONE, r -> {
            JsonObject doctor = new JsonObject(), out = new JsonObject();
            doctor.add("doctorCategryList", st.seed.get("titles"));
            out.add("standardDeptList", st.seed.get("standardDepts"));
            out.add("doctorInfo", doctor);
            return out;
        });
        s.route("/system/getHospitalByCity", Auth.NONE, r -> hospitals(h -> matches(h, r, "country")
                && matches(h, r, "province") && matches(h, r, "city")));
        s.route("/api/doctor/search/hospital", Auth.NONE, r -> {
            String name = r.param("name");
            return hospitals(h -> name == null || h.get("name").getAsString().contains(name));
        });
        s.route("/api/doctor/search/department", Auth.NONE, r -> {
            JsonObject h = st.hospital(r.need("hospitalid", "医院不存在"));
            if (h == null) throw new ApiError(400, "医院不存在");
            return h.get("departments");
        });
        s.route("/doctor/updateInfo", Auth.REQUIRED, r -> {
            JsonObject i = r.account.info.deepCopy();
            if (r.param("doctorid") != null && !r.param("doctorid").equals(r.account.doctorId())) throw new ApiError(400, "无权修改");
            profile(i, r, "hospitalid", "deptid");
            if (r.param("deptid") == null && r.param("department") != null) i.addProperty("department", r.param("department"));
            i.addProperty("speciality", r.need("speciality", "我的擅长不能为空"));
            i.addProperty("introduction", r.need("introduction", "我的履历不能为空"));
            r.account.info = i;
            return new JsonObject();
        });
        s.route("/doctor/expertStatus", Auth.REQUIRED, r -> {
            JsonObject i = r.account.info;
            if (i.get("expertstatus").getAsInt() < 0) throw new ApiError(400, "非专家账号");
            if (r.param("expertid") != null && !r.param("expertid").equals(r.account.doctorId())) throw new ApiError(400, "无权修改");
            i.addProperty("expertstatus", r.num("status", 0) == 0 ? 0 : 1);
            return new JsonObject();
        });
        s.route("/doctor/sameHospital", Auth.REQUIRED, r -> {
            r.account.info.addProperty("ishospitalvisible", r.num("status", 0) == 1 ? 1 : 0);
            return new JsonObject();
        });
        s.route("/doctor/feedback", Auth.REQUIRED, r -> {
            JsonObject f = new JsonObject();
            f.addProperty("doctorid", r.account.doctorId());
            f.addProperty("content", r.need("content", "请输入反馈内容"));
            st.feedbacks.add(f);
            return new JsonObject();
        });
        s.route("/doctor/protocol", Auth.OPTIONAL, r -> find("protocols", "type", r.need("type", "协议不存在")));
        s.route("/system/getDrugConfirmContent.do", Auth.NONE, r -> find("confirmContents", "pid", r.need("pid", "协议不存在")));
        s.route("/system/agreeConfirmContentVersion.do", Auth.OPTIONAL, r -> {
            JsonObject a = find("confirmContents", "id", r.need("id", "协议不存在"));
            if (!a.get("version").getAsString().equals(r.param("docVersion"))) throw new ApiError(400, "协议版本已更新");
            JsonObject g = new JsonObject();
            g.addProperty("uuid", r.account == null ? null : r.account.uuid);
            g.addProperty("id", r.param("id"));
            g.addProperty("docVersion", r.param("docVersion"));
            g.addProperty("extra", r.param("extra"));
            st.agreements.add(g);
            return new JsonObject();
        });
        s.route("/system/getNews", Auth.OPTIONAL, r -> st.seed.getAsJsonArray("news").get(0));
        s.route("/doctor/uploadSign", Auth.REQUIRED, r -> {
            String sign = r.need("signature", "请先签名");
            r.account.info.addProperty("signature", st.file(sign) != null ? "/files/" + sign : sign);
            return new JsonObject();
        });
        s.route("/doctor/saveCer", Auth.REQUIRED, r -> {
            String card = r.param("cardId");
            if (card != null && card.trim().length() != 15 && card.trim().length() != 18) throw new ApiError(400, "身份证号格式错误");
            JsonObject c = r.account.cert.deepCopy(), i = r.account.info;
            for (String k : CER_KEYS) {
                String v = r.param(k);
                if (v != null) c.addProperty(k, k.startsWith("super") || k.startsWith("cardurl") ? image(v) : v);
            }
            r.account.cert = c;
            if (r.param("authHh") != null) {
                i.addProperty("authhh", 0);
                if (r.param("name") != null) i.addProperty("name", r.param("name"));
                for (String k : new String[]{"superLicenseUrl", "superLicense1Url", "cardurl2"}) if (c.has(k)) i.add(k, c.get(k));
            }
            return urls(c.deepCopy());
        });
        s.route("/follow/api/doctorTeam/doctor/qrCode", Auth.NONE, r -> {
            String id = r.need("doctorId", "医生不存在");
            if (st.byDoctorId(id) == null) throw new ApiError(400, "医生不存在");
            String key = "qr-" + id + ".png";
            if (st.file(key) == null) st.files.put(key, qr("doctor:" + id));
            // the app reads the whole reply as the image URL (plain text, not a JSON string)
            return Raw.text(st.url("/files/" + key));
        });
        s.route("/files/*", Auth.NONE, r -> {
            String key = r.path.substring("/files/".length());
            byte[] b = st.file(key);
            if (b == null) throw new ApiError(404, "文件不存在");
            return new Raw(b, key.endsWith(".png") ? "image/png" : key.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream");
        });
    }

    /** The doctor as HHDoctorInfo, with full URLs; login (HHLoginModel) when it is the caller's own. */
    JsonObject info(Account a, String sid) {
        JsonObject i = urls(a.info.deepCopy());
        i.addProperty("userToken", Store.sha1("user|" + a.uuid));
        if (sid != null) i.add("login", st.login(a, sid));
        return i;
    }

    private JsonObject urls(JsonObject o) {
        for (String k : URL_KEYS)
            if (o.has(k) && !o.get(k).isJsonNull()) o.addProperty(k, st.url(o.get(k).getAsString()));
        return o;
    }

    private static String phone(Req r, String key) {
        String p = r.need(key, BAD_PHONE);
        if (!p.matches("1\\d{10}")) throw new ApiError(400, BAD_PHONE);
        return p;
    }

    /** Sets hospital, department, title and orientation from their ids, each checked against the seed. */
    private void profile(JsonObject i, Req r, String hKey, String dKey) {
        String h = r.param(hKey), d = r.param(dKey), t = r.param("titleid"), sd = r.param("standardid");
        if (h != null && st.hospital(h) == null) throw new ApiError(400, "医院不存在");
        if (h != null) i.addProperty("hospitalid", h);
        JsonObject hosp = i.has("hospitalid") ? st.hospital(i.get("hospitalid").getAsString()) : null;
        if (d != null && (hosp == null || Store.byId(hosp.getAsJsonArray("departments"), "id", d) == null))
            throw new ApiError(400, "科室不存在");
        i.remove("deptid");
        i.addProperty("department", "");
        if (d != null) i.addProperty("deptid", Long.parseLong(d));
        if (t != null && Store.byId(st.seed.getAsJsonArray("titles"), "keyStr", t) == null) throw new ApiError(400, "职称不存在");
        if (t != null) i.addProperty("titleid", Integer.parseInt(t));
        if (sd != null && !"0".equals(sd)) {
            if (Store.byId(st.seed.getAsJsonArray("standardDepts"), "id", sd) == null) throw new ApiError(400, "专业方向不存在");
            i.addProperty("standardid", Long.parseLong(sd));
        }
        st.fillNames(i);
    }

    private JsonArray hospitals(java.util.function.Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.seed.getAsJsonArray("hospitals")) {
            JsonObject h = e.getAsJsonObject();
            if (!keep.test(h)) continue;
            JsonObject o = new JsonObject();
            o.add("hospitalid", h.get("hospitalid"));
            o.add("name", h.get("name"));
            out.add(o);
        }
        return out;
    }

    private static boolean matches(JsonObject h, Req r, String key) {
        return r.param(key) == null || r.param(key).equals(h.get(key).getAsString());
    }

    private JsonObject find(String list, String key, String value) {
        JsonObject o = Store.byId(st.seed.getAsJsonArray(list), key, value);
        if (o == null) throw new ApiError(400, "协议不存在");
        return o;
    }

    /** A picture sent as base64 is stored and named by its path; a URL stays as it is. */
    private String image(String v) {
        if (v.startsWith("http://") || v.startsWith("https://") || v.startsWith("/files/")) return v;
        byte[] b;
        try { b = Base64.getMimeDecoder().decode(v); } catch (IllegalArgumentException e) { throw new ApiError(400, "图片数据错误"); }
        if (b.length < 4) throw new ApiError(400, "图片数据错误");
        return "/files/" + st.saveFile(b, (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 ? "jpg" : "png");
    }

    private static boolean newer(String server, String app) {
        String[] a = server.split("\\D+"), b = app.split("\\D+");
        for (int k = 0; k < Math.max(a.length, b.length); k++) {
            long x = k < a.length && !a[k].isEmpty() ? Long.parseLong(a[k]) : 0, y = k < b.length && !b[k].isEmpty() ? Long.parseLong(b[k]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static byte[] qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int x = 0; x < m.getWidth(); x++)
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
