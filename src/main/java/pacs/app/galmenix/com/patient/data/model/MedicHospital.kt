/*
 * Holds a hospital's name, as nested in MedicRecordData.hospital.
 */
package pacs.app.galmenix.com.patient.data.model

import java.io.Serializable

class MedicHospital : Serializable {
    var name: String? = null;
}
