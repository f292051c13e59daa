/*
 * Fetches the patient list for the current account's doctor into this controller's
 * PatientListModel, using the base request, and reports success or failure to the listener.
 */
package pacs.app.galmenix.com.patient

import android.content.Context
import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.datacontroller.HHDataController
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener
import pacs.app.galmenix.com.patient.data.PatientListConfig
import pacs.app.galmenix.com.patient.data.model.PatientListModel

class AddPatientListDC(context: Context) : HHDataController<PatientListModel>(context) {
    fun loadData(listener: HHDataControllerListener<Any>) {
        // With no doctor info the id is null, and it is passed to createWait as it is.
        val id = HHAccount.getInstance(mContext).getmDoctorInfo()?.doctorid
        request(PatientListConfig.createWait(id), listener)
    }
}
