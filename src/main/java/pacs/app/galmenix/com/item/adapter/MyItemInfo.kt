/*
 * Flattens an ItemOrderData order into the three display strings that MyItemAdapter shows.
 */
package pacs.app.galmenix.com.item.adapter

import java.io.Serializable
import pacs.app.galmenix.com.item.data.ItemOrderData

class MyItemInfo : Serializable {
    var mPatientInfo: String? = null
    var mGroupName: String? = null
    var mSubmitTime: String? = null

    companion object {
        fun create(data: ItemOrderData): MyItemInfo {
            val info = MyItemInfo()
            info.mGroupName = data.expertName
            info.mSubmitTime = data.submitTime
            // Null parts become empty strings, so name "A", sex null and age "30" give "A |  | 30
            // " with a trailing space.
            info.mPatientInfo = (data.patientName ?: "") + " | " + (data.sex ?: "") + " | " + (data.age ?: "") + " "
            return info
        }
    }
}
