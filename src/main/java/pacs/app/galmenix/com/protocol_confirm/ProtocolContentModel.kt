/*
 * Id and version of one protocol, as fetched by getConfirmContent; both may be null.
 */
package pacs.app.galmenix.com.protocol_confirm

import java.io.Serializable

class ProtocolContentModel : Serializable {
    var id: Int? = null
    var version: String? = null
}
