/*
 * Holds one medical record as exchanged with the server: it is filled from detail replies, and the
 * whole object is serialized as the body of update requests. Two helpers derive a display string
 * and a list of ids from operationPartList.
 */
package pacs.app.galmenix.com.patient.data.model

import android.text.TextUtils
import java.io.Serializable

class MedicRecordData : Serializable {
    var afterOperationDicomList: List<String>? = null;
    var attendPhysicianName: String? = null
    var beforeOperationDicomList: List<String>? = null;
    var canUpdateState: Int = 0;
    var diagnose: String? = null;
    var diseaseName: String? = null
    var headSurgeonName: String? = null;
    var hospital: MedicHospital? = null;
    var id: String? = null;
    var intraOperationDicomList: List<String>? = null;
    var isFollow: Int = 0;
    var mainSuit: String? = null;
    /**
     * partIds reads operationPartList, not this list, so the two can differ.
     */
    var operationPartIdList: List<Int>? = null;
    var operationPartList: List<OperationPart>? = null;
    var operationTime: String? = null
    var operationTimeStamp: Long = 0;
    var outpatientId: String? = null;
    var specialFeature: String? = null;

    /**
     * Joins part names with commas and adds a comma only once the text built so far is non-empty.
     * For names "A", "", "B" the result is "A,B", and a null list gives "".
     */
    fun operationPartShow(): String {
        return operationPartList?.let {
            return@let it.foldIndexed("") { index, acc, operationPart ->
                // parts without a name are skipped
                if (TextUtils.isEmpty(operationPart.name)) acc
                else acc + (if (acc.isEmpty()) "" else ",") + operationPart.name
            }
        } ?: "";
    }

    /**
     * Collects the part ids in list order into a new mutable list, or returns an empty ArrayList
     * when operationPartList is null.
     */
    fun partIds(): MutableList<Int> {
        return operationPartList?.map { operationPart -> operationPart.id }?.toMutableList()
                ?: ArrayList();
    }
}
