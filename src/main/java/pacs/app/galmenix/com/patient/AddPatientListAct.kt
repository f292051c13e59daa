/*
 * Lists the patient records fetched by AddPatientListDC and opens a record's detail when a row is
 * tapped. A refresh starts once from initData2 and loads data through the controller. On success
 * the records are rebuilt into one-line summaries and bound to a fresh adapter; on failure an
 * error is shown.
 */
package pacs.app.galmenix.com.patient

import android.content.Context
import android.content.Intent
import pacs.app.galmenix.com.patient.adapter.AddPatientListAdapter
import pacs.app.galmenix.com.patient.adapter.AddPatientSimpleInfo
import pacs.app.galmenix.com.uikit.HHRecyclerAct

class AddPatientListAct : HHRecyclerAct<AddPatientListAdapter, AddPatientListDC>() {

    companion object {
        fun start(context: Context?) {
            context?.also {
                val i = Intent(it, AddPatientListAct::class.java)
                it.startActivity(i)
            }
        }
    }

    override fun onRefresh() {
        dataController.loadData { res, error ->
            stopRefreshing()
            if (res) {
                refreshList()
            } else {
                showError(error)
            }
        }
    }

    private fun refreshList() {
        val list = dataController?.mData?.page?.records?.map {
            // Each row's first line joins name, sex and age with " | "; create time and diagnosis
            // are passed alongside.
            AddPatientSimpleInfo("${it.name} | ${it.sex} | ${it.age}", it.createTime, it.diagnose)
        }?.toMutableList()
        list?.also {
            val ada = AddPatientListAdapter(it)
            bindAdapter(ada)
        }
        // The count is checked after binding, so a record list that maps to zero rows shows the
        // empty hint.
        if ((adapter?.itemCount ?: 0) == 0) {
            showEmpty("暂无随诊患者")
        }
    }

    override fun initData2() {
        super.initData2()
        startRefresh()
    }

    override fun onItemSelected(position: Int) {
       // Rows map to records by index because the adapter was built from the same list; an
       // out-of-range position passes a null id.
       val id = dataController.mData?.page?.records?.getOrNull(position)?.id
        MedicDetailAct.detail(this, id)
    }

    override fun createDataController(): AddPatientListDC {
        return AddPatientListDC(this)
    }
}
