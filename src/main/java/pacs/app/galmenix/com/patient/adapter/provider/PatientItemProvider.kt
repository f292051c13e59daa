/*
 * Renders one patient row in a multi-type list: the item view is bound to its generated
 * data-binding class once, when the holder is created, and each convert call fetches that same
 * binding and gives it the patient item and the provider's context. View type 2 keeps these rows
 * apart from the section header rows of type 1.
 */
package pacs.app.galmenix.com.patient.adapter.provider

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhPatientListItemLayoutBinding
import pacs.app.galmenix.com.patient.entity.PatientListItem

class PatientItemProvider : BaseItemProvider<PatientListItem>() {
    override val layoutId: Int
        get() = R.layout.hh_patient_list_item_layout

    override val itemViewType: Int
        get() = 2

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<HhPatientListItemLayoutBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: PatientListItem) {
        // getBinding returns null if the view was never bound, and the let block then skips the
        // update without an error.
        DataBindingUtil.getBinding<HhPatientListItemLayoutBinding>(helper.itemView)?.let {
            it.patient = item
            it.context = context
        }
    }
}
