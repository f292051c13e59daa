/*
 * Backs the patient list screen. It asks PatientListDC for data, and on success it rebuilds mList
 * and the two summary strings from the returned model. Rows for records that are not complete come
 * first. After them come a separator and then the completed rows.
 */
package pacs.app.galmenix.com.patient.viewModel

import android.content.Context
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.data.model.PatientListModel
import pacs.app.galmenix.com.patient.entity.PatientListItem
import pacs.app.galmenix.com.uikit.HHUIViewModel

class PatientListVM(context: Context) : HHUIViewModel(context) {

    var patientNumber: String ?= null
    var waitOperation: String ?= null
    var mList: MutableList<PatientListItem> = mutableListOf()

    /**
     * Created on first use, so the data controller is built only once loadData is called.
     */
    private val dataController: PatientListDC by lazy {
        createDataController(context)
    }

    private fun createDataController(context: Context) = PatientListDC(context)
    fun data(index: Int): PatientListItem = mList[index]

    /**
     * On success the model is read back from the controller's mData and cast to PatientListModel.
     * On failure mList and the summary strings keep their previous contents and an error tip is
     * shown. The callback gets the success flag either way.
     */
    private fun handleResult(vm: PatientListVM, function: ((Boolean) -> Unit)?, success: Boolean, message: String?) {
        if(success) {
            val model = vm.dataController.mData as PatientListModel
            vm.applyModel(model)
            function?.invoke(true)
        } else {
            vm.errorTips(message)
            function?.invoke(false)
        }
    }

    private fun applyModel(model: PatientListModel) {
        // Cleared first so repeated loads replace the rows rather than append to them.
        mList.clear()
        patientNumber = context.getString(R.string.hh_patient_medic_patient_number, model.patientCount)
        waitOperation = context.getString(R.string.hh_patient_wait_operation_unit, model.waitOperationCount)
        val temp = arrayListOf<PatientListItem>()
        val completed = arrayListOf<PatientListItem>()
        model.page?.records?.forEach {
            val name = it.name
            val time = context.getString(R.string.hh_patient_list_operation_time, it.operationTime ?: "")
            val diagnose = context.getString(R.string.hh_patient_list_diagnose, it.diagnose ?: "")
            // Records keep their relative order within each group. For records A (incomplete), B
            // (complete), C (incomplete), mList becomes A, C, separator, B.
            if (it.isComplete()) {
                completed.add(PatientListItem(name, time, diagnose, it.follow(), it.id, it.outpatientId,true, 2))
            } else {
                temp.add(PatientListItem(name, time, diagnose, it.follow(), it.id, it.outpatientId, false, 2))
            }
        }
        mList.addAll(temp)
        // When no record is complete, no separator row is added.
        if (completed.size > 0) {
            // Separator row (type 1) placed before the completed records
            mList.add(PatientListItem(null, null, null, false, "", null, false, 1))
            mList.addAll(completed)
        }
    }

    fun loadData(all: Boolean, search: String? = null, callback: ((Boolean) -> Unit)?) {
        // The lambda routes the controller's outcome through handleResult, so the view model's
        // state is updated before the caller's callback runs.
        dataController.loadData(all, search){ success, message -> handleResult(this, callback, success, message) }
    }
}
