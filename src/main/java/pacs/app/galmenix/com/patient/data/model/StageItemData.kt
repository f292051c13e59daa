/*
 * Describes one stage entry and turns its integer state into a localized label through a Context.
 */
package pacs.app.galmenix.com.patient.data.model

import android.content.Context

import java.io.Serializable

import pacs.app.galmenix.com.R

class StageItemData : Serializable {

    var id: Int = 0
    var name: String? = null
    var jumpUrl: String? = null
    var notice: String? = null
    var state: Int = 0

    /**
     * Maps state -1, 0 and 1 to three string resources. Any other value, such as 2, matches no
     * branch and returns null, so callers must handle a missing label.
     */
    fun stateStr(context: Context): String? {
        when (state) {
            -1 -> {
                return context.getString(R.string.hh_patient_medic_evaluate_current_not_input)
            }
            0 -> {
                return context.getString(R.string.hh_patient_medic_evaluate_not_input)
            }
            1 -> {
                return context.getString(R.string.hh_patient_medic_evaluate_input)
            }

        }
        return null
    }
}
