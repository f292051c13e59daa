/*
 * Serializable patient record whose integer flags are read through two predicates: follow() holds
 * only when isFollow is 1, and isComplete() only when state is 1.
 */
package pacs.app.galmenix.com.patient.data.model

import java.io.Serializable

class PatientRecordItem : Serializable {

    var id: String? = null
    var uuid: Long = 0
    var outpatientId: String? = null
    var name: String? = null
    var sex: String? = null
    var age: String? = null
    var diagnose: String? = null
    var operationTime: String? = null
    var createTime: String? = null
    var isFollow: Int = 0
    /**
     * Starts at -1, so a new record is not complete.
     */
    var state: Int = -1

    fun follow(): Boolean {
        return isFollow == 1
    }

    fun isComplete(): Boolean {
        return state == 1
    }

}
