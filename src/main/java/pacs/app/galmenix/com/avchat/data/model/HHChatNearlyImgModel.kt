/*
 * Serializable file-entry metadata: creation time, type, name, title, suffix and URL.
 */
package pacs.app.galmenix.com.avchat.data.model

import java.io.Serializable

class HHChatNearlyImgModel: Serializable {
    var createTime: Long? =0
    var fileType: String?=""
    var fileName: String?= ""
    var title: String?= ""
    var suffix: String?= ""
    var fileUrl: String?= ""
}
