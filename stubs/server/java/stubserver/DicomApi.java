/*
 * Stand-in for the backend's imaging server (type prefix "/dicom"): the DICOM studies of a
 * hospital or an order, a study's series and files, the DICOM files themselves (written here as
 * real DICOM Part 10 files from a generated phantom), thumbnails, localizer lines, the pathology
 * slides; and, on the main server, the print / PC-reply QR scans of an order (kept in
 * Store.qrScans). Seed: stubserver/dicom.json.
 */
package stubserver;

import static stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Raw;

class DicomApi implements StubServer.Api {
    static final int SIZE = 64;
    private Store st;
    private JsonObject seed;

    @Override
    public void register(StubServer s) {
        st = s.store();
        seed = Store.readSeed("dicom");
        s.route("/dicom/service/querydicom", Auth.OPTIONAL, r -> {
            String action = r.need("action", "参数错误");
            if (r.account == null && !action.equals("dcm") && !action.equals("thumbnail")) throw new ApiError(401, "请重新登录");
            switch (action) {
                case "listmenu": return listMenu(r);
                case "listall": return detail(patient(r.need("path", "影像不存在")));
                case "localizer": return localizer(patient(r.need("path", "影像不存在")), r.param("name"));
                case "dcm": return dcm(r.need("path", "影像不存在"), r.need("name", "文件不存在"));
                case "thumbnail": return thumbnail(r.need("path", "影像不存在"), r.need("name", "文件不存在"), (int) r.num("width", 0), (int) r.num("center", 0));
                default: throw new ApiError(400, "参数错误");
            }
        });
        s.route("/dicom/api/pathology", Auth.REQUIRED, r -> {
            JsonArray groups = pathology(r);
            String path = r.param("path");
            if ("listall".equals(r.param("action"))) return slide(groups, r.need("path", "切片不存在"));
            JsonObject o = new JsonObject();
            o.addProperty("hospital", hospitalName(r.param("hospitalid"), r.param("orderid")));
            JsonArray list = new JsonArray();
            for (JsonElement g : groups) {
                JsonObject group = g.getAsJsonObject();
                if (path == null) list.add(item(group.get("name").getAsString(), "/dicom/api/pathology/thumbnail"));
                else if (path.equals(group.get("name").getAsString()))
                    for (JsonElement sl : group.getAsJsonArray("slides")) list.add(item(sl.getAsJsonObject().get("name").getAsString(), null));
            }
            o.add("list", list);
            return o;
        });
        s.route("/dicom/api/pathology/thumbnail", Auth.NONE, r -> png(phantom(7, 0), 300, 40));
        s.route("/orderplan/print_order", Auth.REQUIRED, r -> scan(r, "print"));
        s.route("/orderplan/pc_reply", Auth.REQUIRED, r -> scan(r, "pcReply"));
    }

    private Object scan(StubServer.Req r, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", r.need("orderId", "订单不存在"));
        o.addProperty("webSessionId", r.need("webSessionId", "二维码无效"));
        o.addProperty("type", type);
        o.addProperty("doctorId", r.account.doctorId());
        st.qrScans.add(o);
        return new JsonObject();
    }

    private Object listMenu(StubServer.Req r) {
        String hid = r.param("hospitalid"), oid = r.param("orderid");
        if (hid == null && oid == null) throw new ApiError(400, "参数错误");
        JsonObject o = new JsonObject();
        o.addProperty("hospital", hospitalName(hid, oid));
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("patients")) {
            JsonObject p = e.getAsJsonObject();
            if (oid != null ? !oid.equals(p.get("orderid").getAsString()) : !hid.equals(p.get("hospitalid").getAsString())) continue;
            JsonObject it = new JsonObject();
            it.add("id", p.get("id"));
            it.add("name", p.get("name"));
            it.addProperty("timestamp", p.get("timestamp").getAsString());
            it.addProperty("related", p.get("orderid").getAsString().isEmpty() ? 0 : 1);
            JsonObject first = p.getAsJsonArray("studies").get(0).getAsJsonObject();
            it.addProperty("url", thumbUrl(p, first.getAsJsonArray("series").get(0).getAsJsonObject(), 0));
            JsonArray names = new JsonArray();
            for (JsonElement s : p.getAsJsonArray("studies")) names.add(s.getAsJsonObject().get("studydesc"));
            it.add("studyList", names);
            list.add(it);
        }
        o.add("list", list);
        return o;
    }

    private String hospitalName(String hid, String oid) {
        if (hid == null && oid != null)
            for (JsonElement e : seed.getAsJsonArray("patients"))
                if (oid.equals(e.getAsJsonObject().get("orderid").getAsString())) hid = e.getAsJsonObject().get("hospitalid").getAsString();
        JsonObject h = hid == null ? null : st.hospital(hid);
        return h == null ? "" : h.get("name").getAsString();
    }

    private JsonObject patient(String path) {
        for (JsonElement e : seed.getAsJsonArray("patients"))
            if (e.getAsJsonObject().get("name").getAsString().equals(path)) return e.getAsJsonObject();
        throw new ApiError(404, "影像不存在");
    }

    private JsonObject series(JsonObject p, int seriesId) {
        for (JsonElement s : p.getAsJsonArray("studies"))
            for (JsonElement x : s.getAsJsonObject().getAsJsonArray("series"))
                if (x.getAsJsonObject().get("seriesid").getAsInt() == seriesId) return x.getAsJsonObject();
        throw new ApiError(404, "文件不存在");
    }

    /** File names are "{seriesid}-{index}.dcm"; the localizer of a study is "{seriesid}-loc.dcm". */
    private static String fileName(JsonObject series, int index) {
        return series.get("seriesid").getAsInt() + "-" + (index < 0 ? "loc" : String.valueOf(index)) + ".dcm";
    }

    private String thumbUrl(JsonObject p, JsonObject series, int index) {
        return st.baseUrl + "/dicom/service/querydicom?action=thumbnail&path=" + enc(p.get("name").getAsString()) + "&name=" + fileName(series, index) + "&width=0&center=0";
    }

    private static String enc(String s) { return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8); }

    private JsonObject detail(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("hospital", hospitalName(p.get("hospitalid").getAsString(), null));
        o.add("patient", p.get("patient"));
        o.add("patientsex", p.get("sex"));
        o.add("patientage", p.get("age"));
        o.add("dicomdir", p.get("name"));
        JsonArray studies = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("studies")) {
            JsonObject s = e.getAsJsonObject(), out = new JsonObject();
            out.add("studyid", s.get("studyid"));
            out.addProperty("studyinstanceid", "1.2.826.0.1.3680043.9.7433." + p.get("id").getAsInt() + "." + studies.size());
            out.add("studydate", s.get("studydate"));
            out.add("studytime", s.get("studytime"));
            out.add("studydesc", s.get("studydesc"));
            out.addProperty("havedcm", 1);
            JsonArray series = new JsonArray(), locs = new JsonArray();
            for (JsonElement x : s.getAsJsonArray("series")) {
                JsonObject se = x.getAsJsonObject(), so = new JsonObject();
                so.add("seriesid", se.get("seriesid"));
                so.add("ww", se.get("ww"));
                so.add("wl", se.get("wl"));
                JsonArray dcm = new JsonArray(), space = new JsonArray(), video = new JsonArray();
                for (int i = 0; i < se.get("count").getAsInt(); i++) {
                    dcm.add(fileName(se, i));
                    JsonObject sp = new JsonObject();
                    sp.addProperty("name", fileName(se, i));
                    sp.addProperty("position", "-32\\-32\\" + (i * 5));
                    sp.addProperty("pixelSpacing", "1\\1");
                    sp.addProperty("orientation", "1\\0\\0\\0\\1\\0");
                    space.add(sp);
                }
                for (int i = 0; se.has("video") && i < se.get("video").getAsInt(); i++) {
                    JsonObject v = new JsonObject();
                    v.addProperty("name", st.baseUrl + "/dicom/files/dsa-" + se.get("seriesid").getAsInt() + "-" + i + ".mp4");
                    video.add(v);
                }
                so.add("dcm", dcm);
                so.add("dcmlist", space);
                so.add("video", video);
                so.addProperty("thumbnail", dcm.size() > 0 ? thumbUrl(p, se, 0) : "");
                if (s.get("localizer").getAsBoolean() && locs.size() == 0) locs.add(fileName(se, -1));
                series.add(so);
            }
            out.add("localizers", locs);
            out.add("series", series);
            studies.add(out);
        }
        o.add("study", studies);
        return o;
    }

    /** The lines each slice of the localizer's series draws on the localizer (a coronal view). */
    private JsonArray localizer(JsonObject p, String name) {
        if (name == null || !name.endsWith("-loc.dcm")) throw new ApiError(404, "定位像不存在");
        JsonObject se = series(p, Integer.parseInt(name.substring(0, name.indexOf('-'))));
        JsonArray list = new JsonArray();
        for (int i = 0; i < se.get("count").getAsInt(); i++) {
            JsonObject m = new JsonObject(), line = new JsonObject();
            m.addProperty("name", fileName(se, i));
            int y = 10 + i * 10;
            line.addProperty("start", "0," + y);
            line.addProperty("end", (SIZE - 1) + "," + y);
            JsonArray result = new JsonArray();
            result.add(line);
            m.add("result", result);
            list.add(m);
        }
        return list;
    }

    /** The cached-file answer of action=dcm: {"data":{"name","content"(base64 DICOM),"ww":0,"wl":0}}. */
    private JsonObject dcm(String path, String name) {
        JsonObject p = patient(path), o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("content", Base64.getEncoder().encodeToString(dicomFile(p, name)));
        o.addProperty("ww", 0);
        o.addProperty("wl", 0);
        return o;
    }

    private Raw thumbnail(String path, String name, int ww, int wl) {
        JsonObject p = patient(path), se = series(p, Integer.parseInt(name.substring(0, name.indexOf('-'))));
        if (ww <= 0) { ww = se.get("ww").getAsInt(); wl = se.get("wl").getAsInt(); }
        return png(phantom(se.get("seriesid").getAsInt(), index(name)), ww, wl);
    }

    private static int index(String name) {
        String i = name.substring(name.indexOf('-') + 1, name.indexOf('.'));
        return "loc".equals(i) ? -1 : Integer.parseInt(i);
    }

    /** A CT-like phantom in Hounsfield units: air, a body ellipse, a bone ring and a nodule that moves with the slice. */
    static short[] phantom(int seriesId, int index) {
        short[] hu = new short[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++)
            for (int x = 0; x < SIZE; x++) {
                double dx = (x - 32) / 28.0, dy = (y - 32) / 22.0, r = dx * dx + dy * dy;
                int v = r > 1 ? -1000 : r > 0.8 ? 700 : 40;
                if (index < 0 && r <= 1) v = (y % 10 == 0) ? 300 : 40;
                int nx = 20 + index * 4 + seriesId, ny = 30;
                if (index >= 0 && (x - nx) * (x - nx) + (y - ny) * (y - ny) < 16) v = 200;
                hu[y * SIZE + x] = (short) v;
            }
        return hu;
    }

    private static Raw png(short[] hu, int ww, int wl) {
        BufferedImage img = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < hu.length; i++) {
            int g = (int) Math.max(0, Math.min(255, (hu[i] - (wl - ww / 2.0)) * 255 / Math.max(1, ww)));
            img.setRGB(i % SIZE, i / SIZE, g << 16 | g << 8 | g);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new Raw(out.toByteArray(), "image/png");
    }

    /** A DICOM Part 10 file (explicit VR little endian) of one slice: 64x64, 16 bit, rescale -1024. */
    private byte[] dicomFile(JsonObject p, String name) {
        JsonObject se = series(p, Integer.parseInt(name.substring(0, name.indexOf('-'))));
        int index = index(name);
        String uid = "1.2.826.0.1.3680043.9.7433." + p.get("id").getAsInt() + "." + se.get("seriesid").getAsInt();
        ByteBuffer meta = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
        element(meta, 0x00020001, "OB", new byte[]{0, 1});
        element(meta, 0x00020002, "UI", uid("1.2.840.10008.5.1.4.1.1.2"));
        element(meta, 0x00020003, "UI", uid(uid + "." + (index + 2)));
        element(meta, 0x00020010, "UI", uid("1.2.840.10008.1.2.1"));
        short[] hu = phantom(se.get("seriesid").getAsInt(), index);
        ByteBuffer ds = ByteBuffer.allocate(1024 + hu.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        element(ds, 0x00080060, "CS", text("CT"));
        element(ds, 0x00100010, "PN", text(p.get("patientEn").getAsString()));
        element(ds, 0x0020000E, "UI", uid(uid));
        element(ds, 0x00200032, "DS", text("-32\\-32\\" + Math.max(0, index) * 5));
        element(ds, 0x00200037, "DS", text("1\\0\\0\\0\\1\\0"));
        element(ds, 0x00280002, "US", us(1));
        element(ds, 0x00280004, "CS", text("MONOCHROME2"));
        element(ds, 0x00280010, "US", us(SIZE));
        element(ds, 0x00280011, "US", us(SIZE));
        element(ds, 0x00280030, "DS", text("1\\1"));
        element(ds, 0x00280100, "US", us(16));
        element(ds, 0x00280101, "US", us(12));
        element(ds, 0x00280102, "US", us(11));
        element(ds, 0x00280103, "US", us(0));
        if (se.get("ww").getAsInt() > 0) {
            element(ds, 0x00281050, "DS", text(se.get("wl").getAsString()));
            element(ds, 0x00281051, "DS", text(se.get("ww").getAsString()));
        }
        element(ds, 0x00281052, "DS", text("-1024"));
        element(ds, 0x00281053, "DS", text("1"));
        ByteBuffer px = ByteBuffer.allocate(hu.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (short v : hu) px.putShort((short) (v + 1024));
        element(ds, 0x7FE00010, "OW", px.array());
        ByteBuffer out = ByteBuffer.allocate(132 + 12 + meta.position() + ds.position()).order(ByteOrder.LITTLE_ENDIAN);
        out.position(128);
        out.put("DICM".getBytes(StandardCharsets.US_ASCII));
        ByteBuffer len = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(meta.position());
        element(out, 0x00020000, "UL", len.array());
        out.put(meta.array(), 0, meta.position());
        out.put(ds.array(), 0, ds.position());
        return out.array();
    }

    private static void element(ByteBuffer b, int tag, String vr, byte[] value) {
        b.putShort((short) (tag >>> 16)).putShort((short) tag).put(vr.getBytes(StandardCharsets.US_ASCII));
        if ("OB OW SQ UN UT".contains(vr)) b.putShort((short) 0).putInt(value.length);
        else b.putShort((short) value.length);
        b.put(value);
    }

    private static byte[] text(String s) { return (s.length() % 2 == 0 ? s : s + " ").getBytes(StandardCharsets.US_ASCII); }

    private static byte[] uid(String s) { return (s.length() % 2 == 0 ? s : s + "\0").getBytes(StandardCharsets.US_ASCII); }

    private static byte[] us(int v) { return new byte[]{(byte) v, (byte) (v >> 8)}; }

    /** The slide groups of the hospital; with an order, only that order's. */
    private JsonArray pathology(StubServer.Req r) {
        String hid = r.param("hospitalid"), oid = r.param("orderid");
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("pathology")) {
            if (hid != null && !hid.equals(e.getAsJsonObject().get("hospitalid").getAsString())) continue;
            for (JsonElement g : e.getAsJsonObject().getAsJsonArray("groups"))
                if (oid == null || oid.equals(str(g.getAsJsonObject(), "orderid"))) out.add(g);
        }
        return out;
    }

    private JsonObject slide(JsonArray groups, String name) {
        for (JsonElement g : groups)
            for (JsonElement sl : g.getAsJsonObject().getAsJsonArray("slides"))
                if (sl.getAsJsonObject().get("name").getAsString().equals(name)) {
                    JsonObject o = sl.getAsJsonObject().deepCopy();
                    o.addProperty("url", st.baseUrl + "/dicom/api/pathology/thumbnail");
                    return o;
                }
        throw new ApiError(404, "切片不存在");
    }

    private JsonObject item(String name, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        if (url != null) o.addProperty("url", st.baseUrl + url);
        return o;
    }
}
