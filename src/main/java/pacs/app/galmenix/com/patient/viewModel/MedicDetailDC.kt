/*
 * Loads one medical record's detail through the SDK data controller; loadDetail builds a
 * GetMedicDetail request from the record id and reports to the listener.
 */
package pacs.app.galmenix.com.patient.viewModel

import android.content.Context

import app.galmenix.com.hhsdk.datacontroller.HHDataController
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener

import pacs.app.galmenix.com.patient.data.GetMedicDetail
import pacs.app.galmenix.com.patient.data.model.MedicData

class MedicDetailDC(context: Context) : HHDataController<MedicData>(context) {
    fun loadDetail(recordId: String, listener: HHDataControllerListener<Any>) {
        request(GetMedicDetail(recordId), listener)
    }
}
