/*
 * Stand-in for the backend's app-shell calls: the new-order count of the main screen's
 * consultations tab.
 */
package stubserver;

import static stubserver.Store.str;

import com.google.gson.JsonObject;

import stubserver.StubServer.Auth;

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
    }
}
