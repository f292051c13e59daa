/*
 * Serializable signalling payload; source defaults to "expert" and uuid to 0.
 */
package pacs.app.galmenix.com.avchat.trtc.tim

import java.io.Serializable

class Body(var command: String, var orderId: String) : Serializable {
    var doctorId: String? = null
    var uuid: Long = 0
    var source: String = "expert"
}
