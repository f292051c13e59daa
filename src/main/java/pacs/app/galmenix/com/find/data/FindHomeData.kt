/*
 * Response wrapper for FindHomeConfig; list stays null if the response omits it.
 */
package pacs.app.galmenix.com.find.data

import java.io.Serializable

class FindHomeData : Serializable {
    var list: List<FindItemInfo>? = null
}
