/*
 * Payload of MyItemConfig's reply; list may be null or empty.
 */
package pacs.app.galmenix.com.item.data

import java.io.Serializable

class ItemOrderList : Serializable {
    var list: List<ItemOrderData>? = null
}
