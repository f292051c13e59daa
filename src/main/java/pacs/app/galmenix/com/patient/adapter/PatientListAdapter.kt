/*
 * Single-layout adapter that writes a PatientListItem's name, date and diagnosis into text views.
 */
package pacs.app.galmenix.com.patient.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.entity.PatientListItem

class PatientListAdapter(data: MutableList<PatientListItem>):BaseQuickAdapter<PatientListItem, BaseViewHolder>(R.layout.hh_patient_list_item_layout, data) {
    override fun convert(holder: BaseViewHolder, item: PatientListItem) {

        holder.setText(R.id.patient_name, item.name)
        holder.setText(R.id.date, item.date)
        holder.setText(R.id.diagnosis, item.diagnosis)
        // The hh_sf_icon visibility follows the item's isSF flag.
        holder.setVisible(R.id.hh_sf_icon, item.isSF)
    }
}
