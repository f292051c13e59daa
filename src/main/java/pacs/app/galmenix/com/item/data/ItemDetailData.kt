/*
 * Holds one project's details and turns its integer flags and order type into booleans.
 */
package pacs.app.galmenix.com.item.data

import android.text.TextUtils
import java.io.Serializable

class ItemDetailData : Serializable {
    var name: String? = null
    var ID: Long? = null
    var remark: String? = null
    var brief: String? = null
    var factoryName: String? = null
    var public: Int? = null
    /**
     * With the -1 default, needAuth stays false until the server sends 1; any value other than 1
     * also reads as false.
     */
    var authDoctor: Int = -1
    var userSign: Int = 0
    var doctorList: List<SimpleDoctorInfo>? = null
    var projectId: Long? = null
    var orderType: String? = null

    fun needAuth(): Boolean {
        return authDoctor == 1
    }

    fun needSign(): Boolean {
        return userSign == 1
    }

    val isMany: Boolean
        get() = if (TextUtils.isEmpty(orderType)) false else "many".equals(orderType ?: "", ignoreCase = true)
}
