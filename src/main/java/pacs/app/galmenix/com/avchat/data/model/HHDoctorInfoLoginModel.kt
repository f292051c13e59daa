/*
 * Serializable pair of an integer uuid and an optional name.
 */
package pacs.app.galmenix.com.avchat.data.model

import java.io.Serializable

class HHDoctorInfoLoginModel: Serializable {
    var uuid: Int = 0
    var name: String? = null
}
