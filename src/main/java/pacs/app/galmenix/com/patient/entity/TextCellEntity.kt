/*
 * Binds a text cell of the medical record list by passing its view model to the MedicTextView;
 * getContent returns an empty string without reading the view model.
 */
package pacs.app.galmenix.com.patient.entity

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.widget.MedicTextVM
import pacs.app.galmenix.com.patient.widget.MedicTextView

class TextCellEntity(val vm: MedicTextVM?) : MedicCellEntity(MedicCellType.TEXT.value), MedicContentInterface<String?> {
    override fun bind(holder: BaseViewHolder) {
        holder.getViewOrNull<MedicTextView>(R.id.medic_text)?.apply {
            bindData(vm)
        }
    }

    override fun getContent(): String = ""


}
