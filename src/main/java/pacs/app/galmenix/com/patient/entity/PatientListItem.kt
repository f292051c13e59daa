/*
 * Holds one patient row for a list, with display fields, an item type and a section set after
 * construction.
 */
package pacs.app.galmenix.com.patient.entity

import android.content.Context

import pacs.app.galmenix.com.R

class PatientListItem(
    val name: String?, val date: String?, //检查时间
    val diagnosis: String?,
    val isSF: Boolean = false, //患者类型
    val id: String?, // 信息id
    val outpatientId: String? = null, val isComplete: Boolean = false, val itemType: Int) {
    var section: String? = null

    /**
     * A null outpatientId is still passed as the format argument of the resource string.
     */
    fun idStr(context: Context): String {
        return context.getString(R.string.hh_patient_patient_id, outpatientId)
    }

    companion object
}
