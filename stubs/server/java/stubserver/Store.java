/*
 * Stand-in for the backend's storage: the in-memory data of the stand-in server (accounts,
 * sessions, SMS codes, stored files, feedback) and the seed lists it reads from seed.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {
    /** HHConfig.clientKey of the app: auto-login tokens are SHA1(uuid + "|" + clientKey). */
    static final String CLIENT_KEY = "YOUR_CLIENT_KEY";

    /** A doctor's account; info is the doctor as the app reads it (HHDoctorInfo). */
    public static final class Account {
        public long uuid;
        public String phone, pwdSha1;
        public JsonObject info;
        /** Certification / bank data as sent (HHWalletCertificate), images as URLs. */
        public JsonObject cert = new JsonObject();
        public String doctorId() { return info.get("doctorid").getAsString(); }
    }

    public String baseUrl = "";
    /** The whole seed, for areas that read their own lists (experts, news, ...). */
    public final JsonObject seed;
    public final List<Account> accounts = new ArrayList<>();
    final Map<String, Account> sessions = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();
    final Set<String> verified = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    public final List<JsonObject> feedbacks = new ArrayList<>();
    public final List<JsonObject> agreements = new ArrayList<>();
    /** The video-call state (AvChatApi). */
    public final AvChatApi.State avchat = new AvChatApi.State();
    /** Orders submitted for a project (find area): doctorId, projectId, orderId, expertName, patientName, sex, age, submitTime, wldStatus, isMany, componentIds. */
    public final List<JsonObject> projectOrders = new ArrayList<>();
    /** Orders the billing service has seen paid; only a test's own call (markPaid) adds one. */
    public final Set<String> paidOrders = new HashSet<>();
    /** QR codes scanned for an order (DicomApi): orderId, webSessionId, type (print / pcReply), doctorId. */
    public final List<JsonObject> qrScans = new ArrayList<>();
    /** Consultation orders by id (ConsultationApi): the order with its asks (thread), talks (MDT), components. */
    public final Map<String, JsonObject> consultOrders = new java.util.LinkedHashMap<>();
    /** Order drafts by id, made by the expert check (ExpertApi) before the create screen fills them in. */
    public final Map<String, JsonObject> draftOrders = new java.util.LinkedHashMap<>();
    JsonObject version;
    long nextUuid = 200001, nextDoctorId = 20001;
    private int nextFile = 1;

    private Store(JsonObject seed) {
        this.seed = seed;
        version = seed.getAsJsonObject("version").deepCopy();
        for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet())
            files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.uuid = o.get("uuid").getAsLong();
            a.phone = o.get("phone").getAsString();
            a.pwdSha1 = sha1(o.get("password").getAsString());
            a.info = o.getAsJsonObject("info").deepCopy();
            a.info.addProperty("uuid", a.uuid);
            a.info.addProperty("phoneno", a.phone);
            fillNames(a.info);
            for (String k : new String[]{"superLicenseUrl", "superLicense1Url", "cardurl2", "photourl"})
                if (a.info.has(k) && files.containsKey(a.info.get(k).getAsString())) a.info.addProperty(k, "/files/" + a.info.get(k).getAsString());
            accounts.add(a);
        }
    }

    static Store fromSeed() throws java.io.IOException {
        return new Store(readSeed("seed"));
    }

    /** A seed file of the stand-in server: stubserver/<name>.json on the class path. */
    static JsonObject readSeed(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/" + name + ".json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public Account byPhone(String phone) {
        for (Account a : accounts) if (a.phone.equals(phone)) return a;
        return null;
    }

    public Account byUuid(long uuid) {
        for (Account a : accounts) if (a.uuid == uuid) return a;
        return null;
    }

    public Account byDoctorId(String id) {
        for (Account a : accounts) if (a.doctorId().equals(id)) return a;
        return null;
    }

    /** The doctor's info as the app reads it, with stored paths as full URLs; null for an unknown id. */
    public JsonObject doctor(String id) {
        Account a = id == null ? null : byDoctorId(id);
        if (a == null) return null;
        JsonObject d = a.info.deepCopy();
        for (String k : new String[]{"photourl", "superLicenseUrl", "superLicense1Url", "cardurl2"})
            if (d.has(k)) d.addProperty(k, url(d.get(k).getAsString()));
        return d;
    }

    public Account bySession(String sessionId) { return sessionId == null ? null : sessions.get(sessionId); }

    /** Opens a session and gives the HHLoginModel of it. */
    JsonObject newSession(Account a) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, a);
        return login(a, sid);
    }

    JsonObject login(Account a, String sid) {
        JsonObject m = new JsonObject();
        m.addProperty("uuid", a.uuid);
        m.addProperty("loginId", a.doctorId());
        m.addProperty("mail", a.phone);
        m.addProperty("sessionId", sid);
        m.addProperty("tencentToken", sha1(sid + "|im"));
        return m;
    }

    /** Fills hospital, department, title and orientation names (and tHospital) from their ids. */
    void fillNames(JsonObject info) {
        JsonObject h = info.has("hospitalid") ? hospital(info.get("hospitalid").getAsString()) : null;
        if (h != null) {
            info.addProperty("hospital", h.get("name").getAsString());
            JsonObject t = new JsonObject();
            t.add("name", h.get("name"));
            t.add("hospitalid", h.get("hospitalid"));
            info.add("tHospital", t);
            JsonObject d = info.has("deptid") ? byId(h.getAsJsonArray("departments"), "id", info.get("deptid").getAsString()) : null;
            if (d != null) info.add("department", d.get("name"));
        }
        JsonObject t = info.has("titleid") ? byId(seed.getAsJsonArray("titles"), "keyStr", info.get("titleid").getAsString()) : null;
        if (t != null) info.add("title", t.get("value"));
        JsonObject s = info.has("standardid") ? byId(seed.getAsJsonArray("standardDepts"), "id", info.get("standardid").getAsString()) : null;
        if (s != null) info.add("standardDeptname", s.get("name"));
    }

    public JsonObject hospital(String id) { return byId(seed.getAsJsonArray("hospitals"), "hospitalid", id); }

    /** The member as a string; null when it is absent, JSON null or empty. */
    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && !o.get(k).getAsString().isEmpty() ? o.get(k).getAsString() : null;
    }

    static JsonObject byId(JsonArray list, String key, String id) {
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * The order's experts as orderService.expertList: an MDT team's members, else its one expert;
     * each with the order's price as expertPrice (the form's header shows an MDT order's first).
     */
    public JsonArray experts(JsonObject o) {
        JsonArray experts = new JsonArray();
        if (o.has("groupExperts") && o.get("groupExperts").isJsonArray())
            for (JsonElement id : o.getAsJsonArray("groupExperts")) { JsonObject d = doctor(id.getAsString()); if (d != null) experts.add(d); }
        JsonObject expert = doctor(str(o, "expertid"));
        if (experts.isEmpty() && expert != null) experts.add(expert);
        if (o.has("price")) for (JsonElement d : experts) d.getAsJsonObject().add("expertPrice", o.get("price"));
        return experts;
    }

    /** Whether the order needs no payment: paid (markPaid), or with nothing to pay. */
    public boolean settled(JsonObject o) {
        return paidOrders.contains(str(o, "orderid")) || !o.has("price") || o.get("price").getAsDouble() <= 0;
    }

    /** Keeps a file; the key is served at baseUrl + "/files/" + key. */
    public String saveFile(byte[] data, String ext) {
        String key = "f" + (nextFile++) + "." + ext;
        files.put(key, data);
        return key;
    }

    public byte[] file(String key) { return files.get(key); }

    /** A stored path ("/files/..") as a full URL of this server; other values stay as they are. */
    public String url(String path) { return path != null && path.startsWith("/") ? baseUrl + path : path; }

    /** Test hook: the last SMS code sent to the phone (the SMS itself is a device service), or null. */
    public synchronized String lastSmsCode(String phone) {
        String[] c = smsCodes.get(phone);
        return c == null ? null : c[0];
    }

    /** Test hook: the newest version the server offers; a null url serves /files/app.apk. */
    public synchronized void setNewestVersion(String v, String downloadUrl) {
        version.addProperty("version", v);
        version.addProperty("downloadUrl", downloadUrl == null ? "/files/app.apk" : downloadUrl);
    }

    /** Test hook: the billing service reports the order paid. */
    public synchronized void markPaid(String orderId) { paidOrders.add(orderId); }

    /** Test hook: the certification result, 1 certified, -1 failed, 0 in review. */
    public synchronized void setAuth(String phone, int authhh) { byPhone(phone).info.addProperty("authhh", authhh); }

    public static String sha1(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
