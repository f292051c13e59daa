/*
 * Provider-based multi-type adapter for PatientListItem rows, with one provider for patient rows
 * and one for section rows.
 */
package pacs.app.galmenix.com.patient.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import pacs.app.galmenix.com.patient.adapter.provider.PatientItemProvider
import pacs.app.galmenix.com.patient.adapter.provider.PatientListSectionProvider
import pacs.app.galmenix.com.patient.entity.PatientListItem

class PatientGListAdapter: BaseProviderMultiAdapter<PatientListItem>(){

    init {
        addItemProvider(PatientItemProvider())
        addItemProvider(PatientListSectionProvider())
    }

    /**
     * Each row's own itemType picks which registered provider lays it out.
     */
    override fun getItemType(data: List<PatientListItem>, position: Int): Int =
            data[position].itemType

}
