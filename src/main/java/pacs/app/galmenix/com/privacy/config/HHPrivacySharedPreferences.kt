/*
 * Lazily opens one private "hh_privacy" preferences file and caches it in the companion, so
 * setValue, getValue and remove share the same instance. Whichever call comes first supplies the
 * Context used to open it.
 */
package pacs.app.galmenix.com.privacy.config

import android.content.Context
import android.content.SharedPreferences

/**
 * description: 数据缓存
 */
class HHPrivacySharedPreferences {

    companion object {

        private const val preName = "hh_privacy"

        private fun ensurePreferences(context: Context) {
            if (preferences == null) {
                preferences = context.getSharedPreferences(preName, Context.MODE_PRIVATE)
            }
        }

        private var preferences: SharedPreferences? = null

        fun setValue(context: Context, key: String, value: String) {
            ensurePreferences(context)
            // apply writes to disk in the background, but a getValue right afterwards already sees
            // the new value.
            preferences?.edit()?.putString(key, value)?.apply()
        }

        fun getValue(context: Context, key: String): String? {
            ensurePreferences(context)
            return preferences?.getString(key, null)
        }

        fun remove(context: Context, key: String){
            ensurePreferences(context)
            preferences?.edit()?.remove(key)?.apply()
        }

    }
}
