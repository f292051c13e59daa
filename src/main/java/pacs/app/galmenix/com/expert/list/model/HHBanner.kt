/*
 * Serializable banner entry; openURL defaults to an empty string, while the other text fields may
 * be null.
 */
package pacs.app.galmenix.com.expert.list.model

import java.io.Serializable

class HHBanner : Serializable {
    var status: Int = 0
    var title: String? = null
    var imageUrl: String? = null
    var jumpType: String? = null
    var forward: String? = null
    var openURL: String = ""
    var bannerId: Int = 0
}
