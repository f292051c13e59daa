/*
 * Holds one patient list response: two counts plus a page of records.
 */
package pacs.app.galmenix.com.patient.data.model

import java.io.Serializable

class PatientListModel : Serializable {

    var patientCount: Int = 0
    var waitOperationCount: Int = 0
    var page: PatientRecordPage? = null

    /**
     * Null when page is null; otherwise the page's own list.
     */
    val records: List<PatientRecordItem>?
        get() = page?.records

}
