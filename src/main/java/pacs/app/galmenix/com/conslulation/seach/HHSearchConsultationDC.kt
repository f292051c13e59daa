/*
 * Filters the orders of the list model in mData by patient name and keeps the resulting rows. The
 * get operator reads from that stored result, so a tapped position maps to the row the adapter
 * shows.
 */
package pacs.app.galmenix.com.conslulation.seach

import android.content.Context
import app.galmenix.com.hhsdk.datacontroller.HHDataController
import com.google.common.collect.Lists
import pacs.app.galmenix.com.conslulation.model.HHConsListSectionModel
import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel

class HHSearchConsultationDC(context: Context?) :
    HHDataController<HHConsulationListModel>(context) {
    private var mSearchResult: ArrayList<HHConsListSectionModel> =
        Lists.newArrayList<HHConsListSectionModel>()

    operator fun get(row: Int): HHConsListSectionModel {
        return mSearchResult[row]
    }

    /**
     * Clears the last result first. An empty keyword keeps all orders. Otherwise it keeps orders
     * whose patientname contains the keyword, ignoring case; "li" matches "Li Wei" and "Eli".
     * Orders without a patient or name are skipped.
     */
    fun search(keyword: String): MutableList<HHConsListSectionModel> {
        mSearchResult.clear()
        val data: ArrayList<HHConsulationModel>
        if (keyword.isEmpty()) {
            data = mData.requestOrderList
            val result = HHConsListViewModel.convertData(data, false)
            mSearchResult.addAll(result)
            return result
        } else {
            data = mData.requestOrderList
            var temData: ArrayList<HHConsulationModel> = ArrayList<HHConsulationModel>()
            for (model in data) {
                if (model.patient != null && model.patient.patientname != null && model.patient.patientname.contains(
                        keyword,
                        true
                    )
                ) {
                    temData.add(model)
                }
            }
            // The returned list goes to the adapter while mSearchResult holds its own list of the
            // same rows, so get matches the adapter only because each search refills both.
            val result = HHConsListViewModel.convertData(temData, false)
            mSearchResult.addAll(result)
            return result
        }
    }
}
