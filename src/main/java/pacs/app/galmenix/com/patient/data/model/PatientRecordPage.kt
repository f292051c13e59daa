/*
 * Serializable page of patient records with its paging counters; records may stay null.
 */
package pacs.app.galmenix.com.patient.data.model

import java.io.Serializable

class PatientRecordPage : Serializable {

    var current: Int = 0
    var pages: Int = 0
    var size: Int = 0
    var total: Int = 0
    var searchCount: Boolean = false
    var records: List<PatientRecordItem>? = null

}
