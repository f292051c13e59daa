/*
 * Keeps a most-recent-first list of invited expert names in the Reservoir store under the "INVITE"
 * key.
 */
package pacs.app.galmenix.com.expert.invite.data;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.cache.Reservoir;

import java.util.ArrayList;

public class HHInviteCache {
    public static void addCache(String text) {
        try {
            // Empty names are ignored, and any failure while storing is printed and dropped.
            if (TextUtils.isEmpty(text)) return;
            InviteCacheObject data = loadCacheObject();
            data.addCache(text);
            Reservoir.put("INVITE", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static ArrayList<String> getCacheList() {
        InviteCacheObject data = loadCacheObject();
        return data.cacheList;
    }

    private static InviteCacheObject loadCacheObject() {
        try {
            // Any read failure yields a fresh object with an empty list, so getCacheList gets an
            // empty list instead of an exception.
            return Reservoir.get("INVITE", InviteCacheObject.class);
        } catch (Exception e) {
            return new InviteCacheObject();
        }
    }

    public static class InviteCacheObject {
        public ArrayList cacheList = new ArrayList();
        public void addCache(String text) {
            if (TextUtils.isEmpty(text)) return;
            // A name already present is left where it is; new names go to the front, e.g. adding B
            // to [A] gives [B, A].
            for(Object item : cacheList) {
                if (TextUtils.equals(text, (String) item)) return;
            }
            cacheList.add(0, text);
        }
    }
}
