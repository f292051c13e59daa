/*
 * Patient header cell that passes its MedicData to the row's PatientBaseInfoView, if the layout
 * has one, and gives an empty string as its content.
 */
package pacs.app.galmenix.com.patient.entity

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.data.model.MedicData
import pacs.app.galmenix.com.patient.widget.PatientBaseInfoView

class PatientCellEntity(private val medicData: MedicData?) :
    MedicCellEntity(MedicCellType.PATIENT.value), MedicContentInterface<String?> {

    override fun bind(holder: BaseViewHolder) {
        holder.getViewOrNull<PatientBaseInfoView>(R.id.base_info)?.bind(medicData)
    }

    override fun getContent(): String {
        return ""
    }


}
