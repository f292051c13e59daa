/*
 * Describes one operation part of a record. MedicRecordData reads its id in partIds and its name
 * in operationPartShow.
 */
package pacs.app.galmenix.com.patient.data.model

import java.io.Serializable

class OperationPart : Serializable {
    var createTime: String? = null;
    var deptId: Int = 0;
    var id: Int = 0;
    var intro: String? = null;
    var name: String? = null;
    var updateTime: String? = null;
    var isExist: Int = -1;
}
