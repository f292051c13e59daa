/*
 * Holds the on/off switch for image compression in memory and in private SharedPreferences. init
 * loads the stored value, setCompress stores a new one and applies it at once, and compress reads
 * the stored value, defaulting to true.
 */
package pacs.app.galmenix.com.media.image;

import android.content.Context;
import android.content.SharedPreferences;

public class HHImageConfig {
    /**
     * True until init or setCompress runs, so compression starts out on.
     */
    static boolean enabled = true;

    public static void init(Context context) {
        enabled = compress(context);
    }

    public static void setCompress(Context context, boolean compress) {
        SharedPreferences preferences = context.getSharedPreferences("HH.IMAGE.CONFIG", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("HH.IMAGE.CONFIG.COMPRESS", compress).apply();
        enabled = compress;
    }

    public static boolean compress(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("HH.IMAGE.CONFIG", Context.MODE_PRIVATE);
        return preferences.getBoolean("HH.IMAGE.CONFIG.COMPRESS", true);
    }
}
