/*
 * One order from the order list; MyItemInfo.create formats every field except orderId.
 */
package pacs.app.galmenix.com.item.data

import java.io.Serializable

class ItemOrderData : Serializable {
    var expertName: String? = null
    var orderId: String? = null
    var age: String? = null
    var patientName: String? = null
    var submitTime: String? = null
    var sex: String? = null
}
