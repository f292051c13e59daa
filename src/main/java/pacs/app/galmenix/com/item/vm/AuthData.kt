/*
 * Stores per-item and one-time flags as booleans in one private SharedPreferences file that all
 * six functions share. Item flags are keyed by the item id as a decimal string, and the two demo
 * flags use fixed keys in the same file. The setters only ever write true, so a flag stays set
 * once written.
 */
package pacs.app.galmenix.com.item.vm

import android.content.Context

class AuthData {

    companion object {
        fun isAuth(context: Context, id: Long): Boolean {
            val sp = context.getSharedPreferences("hh.item.auth.data", Context.MODE_PRIVATE)
            return sp.getBoolean(id.toString(), false)
        }

        fun setAuth(context: Context, id: Long) {
            val sp = context.getSharedPreferences("hh.item.auth.data", Context.MODE_PRIVATE)
            // apply() writes to disk in the background, but the in-memory value changes at once,
            // so an isAuth call right after this already returns true.
            sp.edit().putBoolean(id.toString(), true).apply()
        }

        fun isViewLicenseDemo(context: Context): Boolean {
            val sp = context.getSharedPreferences("hh.item.auth.data", Context.MODE_PRIVATE)
            return sp.getBoolean("hh.auth.view.license.demo", false)
        }

        fun setViewLicenseDemo(context: Context) {
            val sp = context.getSharedPreferences("hh.item.auth.data", Context.MODE_PRIVATE)
            sp.edit().putBoolean("hh.auth.view.license.demo", true).apply()
        }

        fun isViewCardDemo(context: Context): Boolean {
            val sp = context.getSharedPreferences("hh.item.auth.data", Context.MODE_PRIVATE)
            return sp.getBoolean("hh.auth.view.card.demo", false)
        }

        fun setViewCardDemo(context: Context) {
            val sp = context.getSharedPreferences("hh.item.auth.data", Context.MODE_PRIVATE)
            sp.edit().putBoolean("hh.auth.view.card.demo", true).apply()
        }
    }
}
