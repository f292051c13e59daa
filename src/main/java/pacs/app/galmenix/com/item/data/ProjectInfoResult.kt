/*
 * Project status for an order; the defaults -1, 0 and false remain when the reply omits a field.
 */
package pacs.app.galmenix.com.item.data

import java.io.Serializable

class ProjectInfoResult : Serializable {
    var wldStatus: Int = -1
    var projectId: Long = 0
    var isMany: Boolean = false
}
