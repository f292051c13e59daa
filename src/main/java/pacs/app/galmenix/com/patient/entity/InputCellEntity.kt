/*
 * Text input cell that binds its MedicInputVM to the row's InputView and reports that model's text
 * as its content.
 */
package pacs.app.galmenix.com.patient.entity

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.widget.InputView
import pacs.app.galmenix.com.patient.widget.MedicInputVM

class InputCellEntity(var info: MedicInputVM?, val type: MedicTextType) :
    MedicCellEntity(MedicCellType.INPUT.value), MedicContentInterface<String?> {
    override fun bind(holder: BaseViewHolder) {
        // Uses getView rather than getViewOrNull, so the row layout is expected to contain
        // medic_input.
        val view = holder.getView<InputView>(R.id.medic_input)
        view.bind(info)
    }

    /**
     * Empty string when info or its content is null.
     */
    override fun getContent(): String {
        return info?.content ?: ""
    }


}
