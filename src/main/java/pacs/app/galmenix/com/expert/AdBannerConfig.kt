/*
 * Keeps an ad-banner hidden flag in shared preferences: hiding writes the key, showing removes it,
 * and any non-empty stored value reads as hidden.
 */
package pacs.app.galmenix.com.expert

import android.text.TextUtils
import app.galmenix.com.hhsdk.cache.HHSharedPreferences

public class AdBannerConfig {
    public companion object {
        fun hideAdBanner() { HHSharedPreferences.putString("hideAdBanner", "true") }
        fun isHideAdBanner(): Boolean { return !TextUtils.isEmpty(HHSharedPreferences.getValue("hideAdBanner")) }
        fun showAdBanner() { HHSharedPreferences.removeKey("hideAdBanner") }
    }
}
