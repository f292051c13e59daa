/*
 * Binds AddPatientSimpleInfo rows into a fixed layout: info fills patient_name and date fills
 * date, while diagnosis is not shown.
 */
package pacs.app.galmenix.com.patient.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R

class AddPatientListAdapter(data:MutableList<AddPatientSimpleInfo>):BaseQuickAdapter<AddPatientSimpleInfo, BaseViewHolder>(R.layout.hh_patient_list_add_data_item, data) {
    override fun convert(holder: BaseViewHolder, item: AddPatientSimpleInfo) {
        holder.setText(R.id.patient_name, item.info)
        holder.setText(R.id.date, item.date)
    }
}
