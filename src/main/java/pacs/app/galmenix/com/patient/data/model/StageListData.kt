/*
 * Pairs a medic record id with its list of stage items.
 */
package pacs.app.galmenix.com.patient.data.model

import java.io.Serializable

class StageListData : Serializable {

    var medicRecordId: String? = null
    var list: List<StageItemData>? = null

}
