/*
 * Envelope that ItemDetailConfig's reply parses into; info holds the details.
 */
package pacs.app.galmenix.com.item.data

import java.io.Serializable

class ItemInfoData : Serializable {
    var info: ItemDetailData? = null
}
