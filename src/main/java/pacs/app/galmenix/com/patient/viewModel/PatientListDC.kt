/*
 * Fetches the patient list for the logged-in doctor, either the full list or only the followed
 * patients, optionally filtered by a search string.
 */
package pacs.app.galmenix.com.patient.viewModel

import android.content.Context
import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.datacontroller.HHDataController
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener
import pacs.app.galmenix.com.patient.data.PatientListConfig
import pacs.app.galmenix.com.patient.data.model.PatientListModel

class PatientListDC(context: Context) :
    HHDataController<PatientListModel>(context) {

    /**
     * A missing doctor info yields a null doctorid, which is still passed to the config builders.
     * The all flag chooses createAll over createFollow.
     */
    fun loadData(all: Boolean, search: String? = null, callback: HHDataControllerListener<Any>) {
        val doctorid = HHAccount.getInstance(mContext).getmDoctorInfo()?.doctorid
        val config = if (all) PatientListConfig.createAll(doctorid, search)
        else PatientListConfig.createFollow(doctorid, search)
        request(config, callback)
    }
}
