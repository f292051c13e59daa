/*
 * Stand-in for the backend's app-shell calls: the new-order count of the main screen's
 * consultations tab, and the agreement pages that the privacy screens show (by pid).
 */
package stubserver;

import static stubserver.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import stubserver.StubServer.Auth;
import stubserver.StubServer.Raw;

public class AppApi implements StubServer.Api {
    @Override
    public void register(StubServer s) {
        Store st = s.store();
        // new orders (state 0) that wait for this doctor as an expert
        s.route("/orderplan/unread_count", Auth.REQUIRED, r -> {
            String me = r.account.doctorId();
            int n = 0;
            for (JsonObject o : st.consultOrders.values()) {
                if (o.get("state").getAsInt() != 0 || me.equals(str(o, "doctorid"))) continue;
                if (ConsultationApi.isExpert(o, me)) n++;
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", n);
            return out;
        });
        s.route("/patient_web/agreement/index.html", Auth.NONE, r -> {
            String pid = r.param("pid"), body = "<p>协议不存在</p>";
            for (JsonElement e : st.seed.getAsJsonArray("confirmContents")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("pid").getAsString().equals(pid) && c.has("content")) body = c.get("content").getAsString();
            }
            String html = "<html><head><meta charset=\"utf-8\"><title>" + ("10397".equals(pid) ? "隐私政策" : "用户协议")
                    + "</title></head><body>" + body + "</body></html>";
            return Raw.html(html);
        });
    }
}
