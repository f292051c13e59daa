/*
 * Supplies the section header rows of the patient list, as view type 1 with a fixed layout. The
 * view is bound to a generic binding when its holder is created.
 */
package pacs.app.galmenix.com.patient.adapter.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.entity.PatientListItem

class PatientListSectionProvider : BaseItemProvider<PatientListItem>() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.hh_patient_complete_section

    /**
     * Nothing from the item is written into the header, so what it shows comes from the layout
     * alone.
     */
    override fun convert(helper: BaseViewHolder, item: PatientListItem) {

    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
