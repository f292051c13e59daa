/*
 * Doctor entry; ItemAdapter shows logo, name and deptName, not doctorId or role.
 */
package pacs.app.galmenix.com.item.data

import java.io.Serializable

class SimpleDoctorInfo : Serializable {
    var deptName: String? = null

    var doctorId: String? = null

    var logo: String? = null

    var name: String? = null

    var role: Int? = null
}
