package app.galmenix.com.hhsdk.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The key-value store shared in the process, set up by HHSdk.init.
 */
public class HHSharedPreferences {
    private static final String NAME = "hh_sdk";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        preferences = app.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void check(Context context) {
        if (preferences == null && context != null) init(context);
    }

    public static void putString(String key, String value) {
        if (preferences != null) preferences.edit().putString(key, value).commit();
    }

    /** The stored text, or "" when the key has none: callers split or parse it as it comes. */
    public static String getValue(String key) {
        return preferences == null ? "" : preferences.getString(key, "");
    }

    public static void removeKey(String key) {
        if (preferences != null) preferences.edit().remove(key).commit();
    }

    public static void clear() {
        if (preferences != null) preferences.edit().clear().commit();
    }
}
