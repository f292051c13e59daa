/*
 * Saves a medical record through the SDK data controller: save wraps the record in an
 * EditMedicConfig and sends it with emptyModelRequest, reporting the outcome to the given
 * listener.
 */
package pacs.app.galmenix.com.patient.viewModel

import android.content.Context

import app.galmenix.com.hhsdk.datacontroller.HHDataController
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener

import pacs.app.galmenix.com.patient.data.EditMedicConfig
import pacs.app.galmenix.com.patient.data.model.MedicData
import pacs.app.galmenix.com.patient.data.model.MedicRecordData

class EditMedicDC(context: Context) : HHDataController<MedicData>(context) {

    fun save(data: MedicRecordData, listener: HHDataControllerListener<Any>) {
        emptyModelRequest(EditMedicConfig(data), listener)
    }
}
