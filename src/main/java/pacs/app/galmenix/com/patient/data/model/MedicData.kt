/*
 * Pairs a medical record with its user and is the model that detail replies are parsed into.
 */
package pacs.app.galmenix.com.patient.data.model

import java.io.Serializable

class MedicData : Serializable {
    var medicRecord: MedicRecordData? = null;
    var user: MedicUser? = null;
}
