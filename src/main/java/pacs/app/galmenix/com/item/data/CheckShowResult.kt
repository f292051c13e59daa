package pacs.app.galmenix.com.item.data

import java.io.Serializable

class CheckShowResult : Serializable {
    var canShow: Int = 0
    var componentIds: String? = null

    /**
     * Matches whole ids in the list. With no component list, every id counts as hidden.
     */
    fun isInVisible(id: String): Boolean {
        componentIds?.let {
            return it.split(Regex("[,;\\s]+")).contains(id)
        }
        return true
    }
}
