/*
 * Stand-in for the backend's video-call endpoints: the consultation time and the "before video"
 * notice, room ids, the call's record log and heartbeat, the patient's recent images, the doctor
 * shown in a family call, and the IM forwarding of call commands (the IM service itself is the
 * com.tencent.imsdk stand-in: a forwarded message waits in State.outbox until it is delivered).
 * Seed: the video consultation orders of stubserver/avchat.json, kept with the others in
 * Store.consultOrders.
 */
package stubserver;

import static stubserver.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Raw;
import stubserver.Store.Account;

class AvChatApi implements StubServer.Api {
    /** The video-call state the server keeps (Store.avchat). */
    public static final class State {
        /** Call records as written: orderId, actionType, actionTime, channelid, uuid. */
        public final List<JsonObject> records = new ArrayList<>();
        /** orderId to the last heartbeat (seconds). */
        public final Map<String, Long> heartbeats = new HashMap<>();
        /** orderId to {provideTime, beforeVideo, roomId}. */
        public final Map<String, JsonObject> orders = new HashMap<>();
        /** orderId to the images the patient uploaded lately (HHChatNearlyImgModel). */
        public final Map<String, List<JsonObject>> nearlyImages = new HashMap<>();
        /** IM messages waiting for delivery: from, to (uuids) and payload (the JSON Body). */
        public final List<JsonObject> outbox = new ArrayList<>();
        private long nextRoom = 100001;

        /** Test hook: the records of an order's calls, oldest first. */
        public synchronized List<String> actions(String orderId) {
            List<String> l = new ArrayList<>();
            for (JsonObject r : records) if (r.get("orderId").getAsString().equals(orderId)) l.add(r.get("actionType").getAsString());
            return l;
        }

        /** Test hook: takes the messages waiting for that user (deliver them through the IM stand-in). */
        public synchronized List<JsonObject> take(long toUuid) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : new ArrayList<>(outbox))
                if (m.get("to").getAsLong() == toUuid) { l.add(m); outbox.remove(m); }
            return l;
        }

        /** Test hook: the patient uploads an image to the order during the call. */
        public synchronized void addNearlyImage(String orderId, String fileName, String url) {
            JsonObject o = new JsonObject();
            o.addProperty("createTime", System.currentTimeMillis());
            o.addProperty("fileType", "image");
            o.addProperty("fileName", fileName);
            o.addProperty("title", fileName);
            o.addProperty("suffix", fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "");
            o.addProperty("fileUrl", url);
            nearlyImages.computeIfAbsent(orderId, k -> new ArrayList<>()).add(o);
        }

        JsonObject order(String orderId) {
            return orders.computeIfAbsent(orderId, k -> new JsonObject());
        }
    }

    @Override
    public void register(StubServer s) {
        State av = s.store().avchat;
        Store st = s.store();
        for (JsonElement e : Store.readSeed("avchat").getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("createtime", System.currentTimeMillis() + o.get("createtime").getAsLong());
            st.consultOrders.put(o.get("orderid").getAsString(), o);
        }
        s.route("/ordercreate/update_provide_time", Auth.REQUIRED, r -> {
            String id = party(st, r);
            long t = r.num("provideTime", 0);
            if (t <= 0) throw new ApiError(400, "请选择视频时间");
            av.order(id).addProperty("provideTime", t);
            st.consultOrders.get(id).addProperty("provideTime", t);
            return new JsonObject();
        });
        s.route("/ordercreate/before_video", Auth.REQUIRED, r -> {
            av.order(party(st, r)).addProperty("beforeVideo", System.currentTimeMillis() / 1000);
            return new JsonObject();
        });
        s.route("/ordercreate/getRoomId", Auth.REQUIRED, r -> {
            JsonObject o = av.order(party(st, r));
            if (!o.has("roomId")) o.addProperty("roomId", String.valueOf(av.nextRoom++));
            JsonObject m = new JsonObject();
            m.addProperty("status", 200);
            m.addProperty("message", "");
            m.add("roomId", o.get("roomId"));
            return Raw.json(m);
        });
        s.route("/video/writeRecord", Auth.REQUIRED, r -> {
            JsonObject rec = new JsonObject();
            rec.addProperty("orderId", r.need("orderId", "订单不存在"));
            rec.addProperty("actionType", r.need("actionType", "缺少记录内容"));
            rec.addProperty("actionTime", r.num("actionTime", System.currentTimeMillis() / 1000));
            rec.addProperty("channelid", r.num("channelid", 0));
            rec.addProperty("uuid", r.account.uuid);
            synchronized (av) { av.records.add(rec); }
            return new JsonObject();
        });
        s.route("/video/heartbeat", Auth.REQUIRED, r -> {
            av.heartbeats.put(r.need("orderId", "订单不存在"), System.currentTimeMillis() / 1000);
            return new JsonObject();
        });
        s.route("/video/nearlyImages", Auth.REQUIRED, r ->
                av.nearlyImages.getOrDefault(party(st, r), List.of()));
        s.route("/family/expert/famDoctorDetail", Auth.REQUIRED, r -> {
            Account a = st.byUuid(r.num("doctorUuid", 0));
            if (a == null) throw new ApiError(400, "医生不存在");
            JsonObject login = new JsonObject();
            login.addProperty("uuid", a.uuid);
            login.add("name", a.info.get("name"));
            JsonObject m = new JsonObject();
            m.addProperty("status", 200);
            m.addProperty("message", "");
            m.addProperty("hasAid", false);
            m.add("login", login);
            return Raw.json(m);
        });
        s.route("/api/im/sendTRTCMsg", Auth.REQUIRED, r -> {
            long from = r.num("fromUuid", 0), to = r.num("toUuid", 0);
            if (from != r.account.uuid) throw new ApiError(400, "发送人错误");
            if (r.json == null || !r.json.isJsonObject() || r.param("command") == null) throw new ApiError(400, "消息内容为空");
            if (to <= 0) throw new ApiError(400, "对方不存在");
            JsonObject m = new JsonObject();
            m.addProperty("from", from);
            m.addProperty("to", to);
            m.addProperty("payload", r.json.toString());
            synchronized (av) { av.outbox.add(m); }
            return new JsonObject();
        });
    }

    /** The request's order id, when the caller requested that order or serves it as an expert. */
    private static String party(Store st, StubServer.Req r) {
        return str(ConsultationApi.party(st, r, "orderId"), "orderid");
    }
}
