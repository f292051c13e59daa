/*
 * Serializable doctor detail with an aid flag and optional login info.
 */
package pacs.app.galmenix.com.avchat.data.model

import java.io.Serializable

class HHDoctorInfoModel: Serializable {
    var hasAid = false
    var login: HHDoctorInfoLoginModel? = null

}
