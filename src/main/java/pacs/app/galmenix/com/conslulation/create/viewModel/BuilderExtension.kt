/*
 * Filters a list of order components down to photo components plus radio components whose
 * attributes JSON has at least one option needing input. copy walks the list, and for radio items
 * it asks hasNeedInput, which parses the attributes with Gson.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel

import android.text.TextUtils
import app.galmenix.com.hhsdk.model.HHOrderComponent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pacs.app.galmenix.com.conslulation.model.HHCheckBoxModel

class BuilderExtension {
    companion object {
        /**
         * A parse failure or null attributes counts as no input needed, so that radio component is
         * dropped rather than failing the whole copy.
         */
        private fun hasNeedInput(order: HHOrderComponent): Boolean {
            try {
                val checkBoxItems = Gson().fromJson<List<HHCheckBoxModel>>(order.attributes, object : TypeToken<List<HHCheckBoxModel>>() {}.type)
                checkBoxItems?.let {
                    for (item in it) {
                        if (item.isNeedInput) return true
                    }
                }
            } catch (e: Exception) {
            }
            return false
        }

        // Keeps photo components and radio components that have an input option
        fun copy(list: List<HHOrderComponent>?): List<HHOrderComponent>? {
            // A null list gives null, and an empty list gives a new empty list; kept items keep
            // their order, and the same instances are added to the result. Type matching is
            // case-sensitive, and a null type matches neither branch.
            list?.let {
                val result = ArrayList<HHOrderComponent>()
                for (item in it) {
                    if (TextUtils.equals(item.type, "photo") || (TextUtils.equals(item.type, "radio") && hasNeedInput(item))) result.add(item)
                }
                return result
            }
            return null
        }
    }
}
